/*
 * Contract for decoders that return several results from one image; the two overloads differ only
 * in whether decode hints are passed.
 */
package app.scan.decode;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

/**
 * 多码识别接口 (MultiDecoder)
 * 
 * 从一张图像中解码出多个结果。
 */
public interface MultiDecoder {
    Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;
    Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
