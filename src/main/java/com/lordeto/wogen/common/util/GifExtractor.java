package com.lordeto.wogen.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a stretch of a video into a looping GIF (the video's cover). Frames come from Android's
 * MediaMetadataRetriever; colours are mapped to a fixed 6x6x6 palette, and the image data is
 * written as LZW codes of fixed 9-bit width (a clear code every 250 codes keeps the width fixed).
 */
public class GifExtractor {

    private final String mVideoPath;
    private final int mAngle;

    public GifExtractor(Context context, String videoPath, int angle) {
        mVideoPath = videoPath;
        mAngle = angle;
    }

    /**
     * Samples fps frames per second from beginMs to endMs, at most maxFrames of them, scales each
     * to width x height (swapped for a video rotated by 90 or 270 degrees, as the retriever hands
     * frames out upright) and writes the GIF to path, played back at the same pace. The listener
     * is called on the calling thread.
     */
    public void encoder(String path, long beginMs, long endMs, int fps, int maxFrames, int width, int height, VideoToGIFListener listener) {
        int w = mAngle % 180 == 0 ? width : height;
        int h = mAngle % 180 == 0 ? height : width;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        List<Bitmap> frames = new ArrayList<>();
        try {
            retriever.setDataSource(mVideoPath);
            long stepMs = 1000 / fps;
            for (long t = beginMs; t <= endMs && frames.size() < maxFrames; t += stepMs) {
                Bitmap frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame != null) {
                    frames.add(Bitmap.createScaledBitmap(frame, w, h, true));
                }
            }
        } catch (RuntimeException e) {
            frames.clear();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (frames.isEmpty()) {
            listener.onVideoToGIFFailed("封面制作失败");
            return;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            writeGif(out, frames, w, h, 100 / fps);
            listener.onVideoToGIFSuccess(path);
        } catch (IOException e) {
            listener.onVideoToGIFFailed("封面制作失败");
        }
    }

    private static void writeGif(OutputStream out, List<Bitmap> frames, int w, int h, int delayCs) throws IOException {
        out.write("GIF89a".getBytes("US-ASCII"));
        writeShort(out, w);
        writeShort(out, h);
        out.write(new byte[]{(byte) 0xF7, 0, 0});
        for (int i = 0; i < 256; i++) {
            int c = Math.min(i, 215);
            out.write(new byte[]{(byte) (c / 36 * 51), (byte) (c / 6 % 6 * 51), (byte) (c % 6 * 51)});
        }
        out.write(new byte[]{0x21, (byte) 0xFF, 11});
        out.write("NETSCAPE2.0".getBytes("US-ASCII"));
        out.write(new byte[]{3, 1, 0, 0, 0});
        int[] pixels = new int[w * h];
        for (Bitmap frame : frames) {
            out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
            writeShort(out, delayCs);
            out.write(new byte[]{0, 0, 0x2C, 0, 0, 0, 0});
            writeShort(out, w);
            writeShort(out, h);
            out.write(new byte[]{0, 8});
            frame.getPixels(pixels, 0, w, 0, 0, w, h);
            writeImageData(out, pixels);
        }
        out.write(0x3B);
    }

    private static void writeImageData(OutputStream out, int[] pixels) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        long[] bits = new long[2];
        writeCode(data, bits, 256);
        for (int i = 0; i < pixels.length; i++) {
            if (i > 0 && i % 250 == 0) {
                writeCode(data, bits, 256);
            }
            int p = pixels[i];
            writeCode(data, bits, ((p >> 16) & 0xFF) * 6 / 256 * 36 + ((p >> 8) & 0xFF) * 6 / 256 * 6 + (p & 0xFF) * 6 / 256);
        }
        writeCode(data, bits, 257);
        if (bits[1] > 0) {
            data.write((int) (bits[0] & 0xFF));
        }
        byte[] bytes = data.toByteArray();
        for (int off = 0; off < bytes.length; off += 255) {
            int len = Math.min(255, bytes.length - off);
            out.write(len);
            out.write(bytes, off, len);
        }
        out.write(0);
    }

    /** Appends a 9-bit code, least significant bit first; bits holds {pending bits, their count}. */
    private static void writeCode(ByteArrayOutputStream data, long[] bits, int code) {
        bits[0] |= (long) code << bits[1];
        bits[1] += 9;
        while (bits[1] >= 8) {
            data.write((int) (bits[0] & 0xFF));
            bits[0] >>>= 8;
            bits[1] -= 8;
        }
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    public interface VideoToGIFListener {
        void onVideoToGIFSuccess(String path);

        void onVideoToGIFFailed(String error);
    }
}
