/*
 * Checks pure red's CAM16 hue, chroma and lightness to within 0.01. Red and black must come back
 * unchanged through toArgb under m_2.k, and red also when rebuilt from its J, C and h.
 */
package privodex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Cam16ColorTest {

    @Test
    public void convertsBetweenArgbAndCam16() {
        Cam16Color red = Cam16Color.fromInt(0xFFFF0000);
        assertEquals(27.41f, red.hue, 0.01f);
        assertEquals(113.36f, red.chroma, 0.01f);
        assertEquals(46.45f, red.lightness, 0.01f);
        assertEquals(0xFFFF0000, red.toArgb(m_2.k));
        assertEquals(0xFFFF0000, Cam16Color.fromJch(red.lightness, red.chroma, red.hue).toArgb(m_2.k));
        assertEquals(0xFF000000, Cam16Color.fromInt(0xFF000000).toArgb(m_2.k));
    }
}
