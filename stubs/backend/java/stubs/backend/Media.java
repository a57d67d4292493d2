// Stand-in of the app's backend for local runs and tests: placeholder media (audio, images, video) for any media URL.
package stubs.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves a file by the last segment of its path: a file of that name under /backend/media/ on the
 * class path, else a generated one by extension: .wav a quiet 440 Hz tone (as long as the name
 * says: "x-3s.wav" is 3 s, otherwise 1 s), .png/.jpg a 64x64 single-colour PNG, .mp4 the
 * committed placeholder clip exercise.mp4.
 */
final class Media {
    private Media() {}

    private static final Map<String, Backend.Reply> CACHE = new ConcurrentHashMap<>();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    static Backend.Reply serve(String path, String range) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Backend.Reply full = CACHE.computeIfAbsent(name, Media::make);
        return full.status() == 200 && range != null ? slice(full, range) : full;
    }

    private static Backend.Reply make(String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        byte[] file = resource(name);
        return switch (ext) {
            case "wav" -> ok("audio/wav", file != null ? file : tone(Content.audioSeconds(name)));
            case "png", "jpg", "jpeg" -> file == null ? ok("image/png", png(name))
                    : ok(ext.equals("png") ? "image/png" : "image/jpeg", file);
            case "mp4" -> ok("video/mp4", file != null ? file : resource("exercise.mp4"));
            default -> file != null ? ok("application/octet-stream", file) : Backend.Reply.text(404, "no such media: " + name);
        };
    }

    private static Backend.Reply ok(String type, byte[] body) {
        return new Backend.Reply(200, type, body, Map.of("Accept-Ranges", "bytes"));
    }

    /** A 206 answer for "bytes=a-b", "bytes=a-" or "bytes=-n"; 416 when it does not fit. */
    private static Backend.Reply slice(Backend.Reply full, String range) {
        Matcher m = RANGE.matcher(range.trim());
        int len = full.body().length;
        if (!m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) return full;
        long from, to;
        if (m.group(1).isEmpty()) {
            from = Math.max(0, len - Long.parseLong(m.group(2)));
            to = len - 1;
        } else {
            from = Long.parseLong(m.group(1));
            to = m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(m.group(2)));
        }
        if (from >= len || from > to) {
            return new Backend.Reply(416, full.type(), new byte[0], Map.of("Content-Range", "bytes */" + len));
        }
        byte[] part = java.util.Arrays.copyOfRange(full.body(), (int) from, (int) to + 1);
        return new Backend.Reply(206, full.type(), part,
                Map.of("Accept-Ranges", "bytes", "Content-Range", "bytes " + from + "-" + to + "/" + len));
    }

    private static byte[] resource(String name) {
        if (name.isEmpty() || name.contains("..")) return null;
        try (InputStream in = Media.class.getResourceAsStream("/backend/media/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 8 kHz, 8-bit mono PCM WAV with a quiet sine tone. */
    static byte[] tone(long seconds) {
        int rate = 8000, n = (int) (rate * Math.max(1, seconds));
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + Math.round(20 * Math.sin(2 * Math.PI * 440 * i / rate))));
        return b.array();
    }

    /** A 64x64 PNG in a colour derived from the name. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
