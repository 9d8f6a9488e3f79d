package app.scan.decode;

import java.util.Map;

import kg.c_2;
import kg.e_2;
import kg.m_2;
import kg.r_2;

/**
 * 多码识别接口 (MultiDecoder)
 * 
 * 从一张图像中解码出多个结果。
 */
public interface MultiDecoder {
    r_2[] decodeMultiple(c_2 image) throws m_2;
    /**
     * hints may be null. RecursiveMultiDecoder passes null from the one-argument form.
     */
    r_2[] decodeMultiple(c_2 image, Map<e_2, ?> hints) throws m_2;
}
