// Host stand-in: what a phone does that Robolectric's JVM cannot (stubs/robolectric; README, "Stand-ins").
package com.zs.zszf.testsupport;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in for android.graphics.pdf.PdfDocument, whose native PDF writer Robolectric lacks:
 * each page is drawn on a bitmap canvas of the page's size and written as a one-image PDF page.
 * Tests that use it name it in @Config(shadows = ...).
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @RealObject
    private PdfDocument mRealDocument;
    private final List<Bitmap> mPages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        // Unlike PdfDocument, which throws when a page is already open or the document is closed,
        // this starts a page without any check.
        Bitmap bitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        mPages.add(bitmap);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(bitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    /**
     * Unlike PdfDocument, which checks that this is the current page and ends its canvas, this
     * does nothing, so the drawing stays in the page's bitmap.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    /** Tells the document's close guard, as the real close does. */
    @Implementation
    protected void close() {
        Object closeGuard = ReflectionHelpers.getField(mRealDocument, "mCloseGuard");
        if (closeGuard != null) {
            ReflectionHelpers.callInstanceMethod(closeGuard, "close");
        }
    }

    /** Objects: 1 catalog, 2 page tree, then per page its page, image and content stream. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Unlike PdfDocument's vector output, each page becomes a raster image at one pixel per
        // point; with two pages the page objects are 3 and 6, so Kids reads "3 0 R 6 0 R".
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < mPages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + mPages.size() + " >> endobj\n");
        for (int i = 0; i < mPages.size(); i++) {
            Bitmap page = mPages.get(i);
            int w = page.getWidth();
            int h = page.getHeight();
            int n = 3 + 3 * i;
            offsets.add(pdf.size());
            write(pdf, n + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (n + 1) + " 0 R >> >> /Contents " + (n + 2) + " 0 R >> endobj\n");
            byte[] image = rgb(page);
            offsets.add(pdf.size());
            write(pdf, (n + 1) + " 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.length + " >>\nstream\n");
            pdf.write(image);
            write(pdf, "\nendstream endobj\n");
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
            offsets.add(pdf.size());
            write(pdf, (n + 2) + " 0 obj << /Length " + content.length() + " >>\nstream\n" + content + "\nendstream endobj\n");
        }
        int xref = pdf.size();
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(pdf, String.format("%010d 00000 n \n", offset));
        }
        write(pdf, "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static byte[] rgb(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(bytes)) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    int pixel = bitmap.getPixel(x, y);
                    deflater.write(pixel >> 16 & 0xff);
                    deflater.write(pixel >> 8 & 0xff);
                    deflater.write(pixel & 0xff);
                }
            }
        }
        return bytes.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
