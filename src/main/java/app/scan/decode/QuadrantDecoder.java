/*
 * Wraps another Reader and tries it on five half-size crops of the image in a fixed order,
 * returning the first crop that decodes. The result points from each crop are shifted by that
 * crop's offset, so they refer to the full image. Only NotFoundException moves on to the next
 * crop. A ChecksumException or FormatException from any try ends the search at once.
 */
package app.scan.decode;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * 图像四分区解码器 (QuadrantDecoder)
 * 
 * 依次在左上、右上、左下、右下四个象限及中心区域内解码，
 * 并将结果点坐标换算回原图坐标。
 */
public final class QuadrantDecoder implements Reader {

    /**
     * The delegate that decodes each crop; reset() is forwarded to it.
     */
    public final Reader decoder;

    public QuadrantDecoder(Reader decoder) {
        this.decoder = decoder;
    }

    /**
     * Replaces each element of the given array with a new point shifted by the offsets, and leaves
     * a null array alone; e.g. (10,20) shifted by (200,0) becomes (210,20).
     */
    public static void translatePoints(ResultPoint[] points, int offsetX, int offsetY) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                ResultPoint point = points[i];
                points[i] = new ResultPoint(point.getX() + offsetX, point.getY() + offsetY);
            }
        }
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int width = image.getWidth();
        int height = image.getHeight();
        // Integer division, so for odd sizes the halves round down, and every crop is halfWidth by
        // halfHeight.
        int halfWidth = width / 2;
        int halfHeight = height / 2;

        // 1. 尝试左上象限
        try {
            // The top-left crop starts at the origin, so its points need no shift.
            return decoder.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException ignored) {
        }

        // 2. 尝试右上象限
        try {
            Result result = decoder.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
            translatePoints(result.getResultPoints(), halfWidth, 0);
            return result;
        } catch (NotFoundException ignored) {
        }

        // 3. 尝试左下象限
        try {
            Result result = decoder.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
            translatePoints(result.getResultPoints(), 0, halfHeight);
            return result;
        } catch (NotFoundException ignored) {
        }

        // 4. 尝试右下象限
        try {
            Result result = decoder.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
            translatePoints(result.getResultPoints(), halfWidth, halfHeight);
            return result;
        } catch (NotFoundException ignored) {
        }

        // 5. 尝试中心区域 (跨越四个象限的边界)
        int quarterWidth = halfWidth / 2;
        int quarterHeight = halfHeight / 2;
        // For a 400x300 image, the halves are 200x150 and the quarters 100x75, so the crop is
        // 200x150 at (100,75). This last try is not caught, so its NotFoundException reaches the caller.
        BinaryBitmap centerSource = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
        Result result = decoder.decode(centerSource, hints);
        translatePoints(result.getResultPoints(), quarterWidth, quarterHeight);
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Same as decode with null hints.
        return decode(image, null);
    }

    @Override
    public void reset() {
        decoder.reset();
    }
}
