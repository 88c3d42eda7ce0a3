// Stand-in server support: renders lines of text onto plain white page images, as the chart and
// ITSM form-image servers would render their forms (plain is enough for the app's tests).
package stubs;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

final class PageRenderer {

    static final int WIDTH = 600;
    static final int HEIGHT = 850;
    private static final int LINES_PER_PAGE = 36;

    private PageRenderer() {
    }

    /** The title and lines as pages of Base64 PNG, LINES_PER_PAGE lines a page, at least pages. */
    static List<String> render(String title, List<String> lines, int pages) {
        int count = Math.max(pages, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        List<String> result = new ArrayList<>();
        for (int page = 0; page < Math.max(1, count); page++) {
            BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, WIDTH, HEIGHT);
            g.setColor(Color.BLACK);
            g.drawRect(10, 10, WIDTH - 21, HEIGHT - 21);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
            g.drawString(title + "  (" + (page + 1) + "/" + Math.max(1, count) + ")", 30, 50);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 15));
            int from = page * LINES_PER_PAGE;
            for (int i = from; i < Math.min(lines.size(), from + LINES_PER_PAGE); i++) {
                g.drawString(lines.get(i), 30, 90 + (i - from) * 20);
            }
            g.dispose();
            result.add(encode(image));
        }
        return result;
    }

    private static String encode(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
