/*
 * Collects several codes from one image by decoding it, then decoding the strips to the left of,
 * above, right of and below the bounds of the found code's points, and recursing into each strip.
 * Running offsets carry each strip's position in the full image, so stored results have full-image
 * coordinates. All branches add to one shared list, and duplicates are detected by text.
 */
package app.scan.decode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * 图像区域递归拆分解码器 (RecursiveMultiDecoder)
 * 
 * 核心功能：
 * 1. 多码识别支持
 * 2. 在已识别码的四周递归裁剪区域继续解码，收集图像中的多个码
 */
public final class RecursiveMultiDecoder implements MultiDecoder {

    public final Reader decoder;
    /**
     * A strip is searched only if it is wider or taller than this many pixels.
     */
    public static final int MIN_SEGMENT = 100; 
    /**
     * collectResults returns once depth exceeds this, so depths 0 through 4 are decoded, which is
     * five levels.
     */
    public static final int MAX_DEPTH = 4;    

    public RecursiveMultiDecoder(Reader decoder) {
        this.decoder = decoder;
    }

    /**
     * Builds a new Result whose points are shifted by (dx, dy), with null entries kept null; a
     * result with no points array is returned as is.
     */
    public static Result translateResult(Result result, int dx, int dy) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null) return result;
        
        ResultPoint[] newPoints = new ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            if (points[i] != null) {
                newPoints[i] = new ResultPoint(points[i].getX() + dx, points[i].getY() + dy);
            }
        }

        Result newResult = new Result(
                result.getText(),
                result.getRawBytes(),
                result.getNumBits(),
                newPoints,
                result.getBarcodeFormat(),
                result.getTimestamp()
        );
        // Carries over result.getResultMetadata(), which is not among the constructor arguments.
        newResult.putAllMetadata(result.getResultMetadata());
        return newResult;
    }

    /**
     * Decodes source and, on a hit, records the result and recurses into the strips outside its
     * point bounds. totalDx and totalDy give the position of source within the original image. A
     * miss ends this branch.
     */
    public final void collectResults(BinaryBitmap source, Map<DecodeHintType, ?> hints, List<Result> results, int totalDx, int totalDy, int depth) {
        if (depth > MAX_DEPTH) return;
        
        Result res = null;
        try {
            // Only ReaderException counts as "nothing here". Other exceptions end the whole collection.
            res = decoder.decode(source, hints);
        } catch (ReaderException ignored) {
        }

        if (res != null) {
            // Duplicates are matched on getText() alone. A duplicate is not stored again, but the strips
            // around it are still searched.
            boolean exists = false;
            for (Result r : results) {
                if (r.getText().equals(res.getText())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                results.add(translateResult(res, totalDx, totalDy));
            }

            ResultPoint[] points = res.getResultPoints();
            if (points == null || points.length == 0) return;

            int width = source.getWidth();
            int height = source.getHeight();
            
            // The bounds start at the opposite extremes, so the first non-null point sets them;
            // null points are skipped.
            float minX = width, minY = height, maxX = 0, maxY = 0;
            for (int i = 0; i < points.length; i++) {
                if (points[i] == null) continue;
                float px = points[i].getX();
                float py = points[i].getY();
                if (px < minX) minX = px;
                if (py < minY) minY = py;
                if (px > maxX) maxX = px;
                if (py > maxY) maxY = py;
            }

            // E.g. in a 640-wide source with points spanning x 250 to 400, the left strip is 250
            // wide at offset 0, and the offsets stay unchanged.
            if (minX > MIN_SEGMENT) {
                collectResults(source.crop(0, 0, (int) minX, height), hints, results, totalDx, totalDy, depth + 1);
            }
            if (minY > MIN_SEGMENT) {
                collectResults(source.crop(0, 0, width, (int) minY), hints, results, totalDx, totalDy, depth + 1);
            }
            // For the same example, 400 < 540, so the strip starts at x 400 with width 240, and
            // the x offset grows by 400.
            if (maxX < width - MIN_SEGMENT) {
                int startX = (int) maxX;
                collectResults(source.crop(startX, 0, width - startX, height), hints, results, totalDx + startX, totalDy, depth + 1);
            }
            if (maxY < height - MIN_SEGMENT) {
                int startY = (int) maxY;
                collectResults(source.crop(0, startY, width, height - startY), hints, results, totalDx, totalDy + startY, depth + 1);
            }
        }
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<>();
        // Starts on the full image at depth 0 with zero offsets.
        collectResults(image, hints, results, 0, 0, 0);
        // An empty collection is reported as NotFoundException rather than as an empty array.
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }
}
