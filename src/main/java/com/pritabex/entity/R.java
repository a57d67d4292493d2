package com.pritabex.entity;

public final class R {
  private R() {
  }
}
