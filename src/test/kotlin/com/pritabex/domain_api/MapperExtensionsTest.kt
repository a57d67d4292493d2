/*
 * Tests the string conversions between LocalDate and the server's date form, and the
 * case-insensitive lookup of Lifestyle by name.
 */
package com.pritabex.domain_api

import com.pritabex.domain_api.interactor.extensions.toDomainString
import com.pritabex.domain_api.interactor.extensions.toLocaleDate
import com.pritabex.entity.fitness.parameters.Lifestyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.LocalDate

class MapperExtensionsTest {

    @Test
    fun datesGoToTheServerPaddedAndComeBackFromEitherForm() {
        assertEquals("2024-03-05", LocalDate.of(2024, 3, 5).toDomainString())
        assertEquals(LocalDate.of(2024, 3, 5), "2024-03-05".toLocaleDate())
        // A month and day without zero padding parse to the same date; a year-month string with no
        // day throws IllegalStateException.
        assertEquals(LocalDate.of(2024, 3, 5), "2024-3-5".toLocaleDate())
        assertThrows(IllegalStateException::class.java) { "2024-03".toLocaleDate() }
    }

    @Test
    fun lifestyleIsReadWhateverItsCaseAndRefusesUnknownNames() {
        assertEquals(Lifestyle.ACTIVE, Lifestyle.fromString("ACTIVE"))
        assertEquals(Lifestyle.SEDENTARY, Lifestyle.fromString("sedentary"))
        // An unknown name fails with IllegalStateException rather than giving a default.
        assertThrows(IllegalStateException::class.java) { Lifestyle.fromString("lazy") }
    }
}
