package app.scan.decode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kg.c_2;
import kg.e_2;
import kg.m_2;
import kg.p_2;
import kg.q_2;
import kg.r_2;
import kg.t_2;

/**
 * 图像区域递归拆分解码器 (RecursiveMultiDecoder)
 * 
 * 核心功能：
 * 1. 多码识别支持
 * 2. 在已识别码的四周递归裁剪区域继续解码，收集图像中的多个码
 */
public final class RecursiveMultiDecoder implements MultiDecoder {

    public final p_2 decoder;
    /**
     * A leftover strip is searched only if it is more than 100 pixels wide or tall.
     */
    public static final int MIN_SEGMENT = 100; 
    /**
     * Depths 0 through 4 are decoded, so at most five levels of nesting.
     */
    public static final int MAX_DEPTH = 4;    

    public RecursiveMultiDecoder(p_2 decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns a new result with shifted points and leaves the input untouched. Null point entries
     * stay null. A result with no points is returned as the same instance.
     */
    public static r_2 translateResult(r_2 result, int dx, int dy) {
        t_2[] points = result.f();
        if (points == null) return result;
        
        t_2[] newPoints = new t_2[points.length];
        for (int i = 0; i < points.length; i++) {
            if (points[i] != null) {
                newPoints[i] = new t_2(points[i].c() + dx, points[i].d() + dy);
            }
        }

        r_2 newResult = new r_2(
                result.g(),
                result.d(),
                result.c(),
                newPoints,
                result.b(),
                result.h()
        );
        // Carries over result.e(), which is not among the constructor arguments.
        newResult.i(result.e());
        return newResult;
    }

    public final void collectResults(c_2 source, Map<e_2, ?> hints, List<r_2> results, int totalDx, int totalDy, int depth) {
        if (depth > MAX_DEPTH) return;
        
        r_2 res = null;
        try {
            // Only q_2 counts as "nothing here". Other exceptions end the whole collection.
            res = decoder.a(source, hints);
        } catch (q_2 ignored) {
        }

        if (res != null) {
            // Duplicates are matched on g() alone. A duplicate is not stored again, but the strips
            // around it are still searched.
            boolean exists = false;
            for (r_2 r : results) {
                if (r.g().equals(res.g())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // The stored copy uses full-image coordinates. res keeps sub-image coordinates,
                // which the cropping below needs.
                results.add(translateResult(res, totalDx, totalDy));
            }

            t_2[] points = res.f();
            if (points == null || points.length == 0) return;

            int width = source.e();
            int height = source.d();
            
            // If every point is null, the bounds stay at width/height and 0, and each strip test
            // uses those values.
            float minX = width, minY = height, maxX = 0, maxY = 0;
            for (int i = 0; i < points.length; i++) {
                if (points[i] == null) continue;
                float px = points[i].c();
                float py = points[i].d();
                if (px < minX) minX = px;
                if (py < minY) minY = py;
                if (px > maxX) maxX = px;
                if (py > maxY) maxY = py;
            }

            // Left and top strips start at the sub-image origin, so the offsets stay the same. The
            // strips overlap, which is why results are deduplicated.
            if (minX > MIN_SEGMENT) {
                collectResults(source.a(0, 0, (int) minX, height), hints, results, totalDx, totalDy, depth + 1);
            }
            if (minY > MIN_SEGMENT) {
                collectResults(source.a(0, 0, width, (int) minY), hints, results, totalDx, totalDy, depth + 1);
            }
            if (maxX < width - MIN_SEGMENT) {
                // For a width of 500 and maxX of 320, the right strip is x 320..499 (width 180),
                // and totalDx grows by 320.
                int startX = (int) maxX;
                collectResults(source.a(startX, 0, width - startX, height), hints, results, totalDx + startX, totalDy, depth + 1);
            }
            if (maxY < height - MIN_SEGMENT) {
                int startY = (int) maxY;
                collectResults(source.a(0, startY, width, height - startY), hints, results, totalDx, totalDy + startY, depth + 1);
            }
        }
    }

    @Override
    public r_2[] decodeMultiple(c_2 image) throws m_2 {
        return decodeMultiple(image, null);
    }

    @Override
    public r_2[] decodeMultiple(c_2 image, Map<e_2, ?> hints) throws m_2 {
        List<r_2> results = new ArrayList<>();
        collectResults(image, hints, results, 0, 0, 0);
        // An empty collection is reported as m_2 rather than as an empty array.
        if (results.isEmpty()) {
            throw m_2.a();
        }
        return results.toArray(new r_2[results.size()]);
    }
}
