package app.scan.decode;

import java.util.Map;

import kg.c_2;
import kg.d_2;
import kg.e_2;
import kg.h_2;
import kg.m_2;
import kg.p_2;
import kg.r_2;
import kg.t_2;

/**
 * 图像四分区解码器 (QuadrantDecoder)
 * 
 * 依次在左上、右上、左下、右下四个象限及中心区域内解码，
 * 并将结果点坐标换算回原图坐标。
 */
public final class QuadrantDecoder implements p_2 {

    public final p_2 decoder;

    public QuadrantDecoder(p_2 decoder) {
        this.decoder = decoder;
    }

    /**
     * Shifts each point in place by the given offset, replacing the array entries. A null array is
     * left as is. Sub-image results are moved back into full-image coordinates this way.
     */
    public static void translatePoints(t_2[] points, int offsetX, int offsetY) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                t_2 point = points[i];
                points[i] = new t_2(point.c() + offsetX, point.d() + offsetY);
            }
        }
    }

    @Override
    public r_2 a(c_2 image, Map<e_2, ?> hints) throws m_2, d_2, h_2 {
        int width = image.e();
        int height = image.d();
        // Integer halves drop a remainder. For a width of 101, halfWidth is 50, so the right
        // quadrant covers x 50..99 and column 100 falls in no quadrant.
        int halfWidth = width / 2;
        int halfHeight = height / 2;

        // 1. 尝试左上象限
        try {
            // The top-left crop starts at 0,0, so its points need no shift.
            return decoder.a(image.a(0, 0, halfWidth, halfHeight), hints);
        } catch (m_2 ignored) {
        }

        // 2. 尝试右上象限
        try {
            r_2 result = decoder.a(image.a(halfWidth, 0, halfWidth, halfHeight), hints);
            translatePoints(result.f(), halfWidth, 0);
            return result;
        } catch (m_2 ignored) {
        }

        // 3. 尝试左下象限
        try {
            r_2 result = decoder.a(image.a(0, halfHeight, halfWidth, halfHeight), hints);
            translatePoints(result.f(), 0, halfHeight);
            return result;
        } catch (m_2 ignored) {
        }

        // 4. 尝试右下象限
        try {
            r_2 result = decoder.a(image.a(halfWidth, halfHeight, halfWidth, halfHeight), hints);
            translatePoints(result.f(), halfWidth, halfHeight);
            return result;
        } catch (m_2 ignored) {
        }

        // 5. 尝试中心区域 (跨越四个象限的边界)
        int quarterWidth = halfWidth / 2;
        int quarterHeight = halfHeight / 2;
        // For a 400x300 image, the halves are 200x150 and the quarters 100x75, so the crop is
        // 200x150 at (100,75). This last try is not caught, so its m_2 reaches the caller.
        c_2 centerSource = image.a(quarterWidth, quarterHeight, halfWidth, halfHeight);
        r_2 result = decoder.a(centerSource, hints);
        translatePoints(result.f(), quarterWidth, quarterHeight);
        return result;
    }

    @Override
    public r_2 c(c_2 image) throws m_2, d_2, h_2 {
        // Passes null hints.
        return a(image, null);
    }

    @Override
    public void reset() {
        decoder.reset();
    }
}
