// Stand-in: obfuscated name of zxing's Reader (a = decode with hints, c = decode, reset). of() hands a
// real zxing reader on under this name.
package kg;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;

import java.util.EnumMap;
import java.util.Map;

public interface p_2 {
    r_2 a(c_2 image, Map<e_2, ?> hints) throws m_2, d_2, h_2;

    r_2 c(c_2 image) throws m_2, d_2, h_2;

    void reset();

    static p_2 of(Reader reader) {
        return new p_2() {
            @Override
            public r_2 a(c_2 image, Map<e_2, ?> hints) throws m_2, d_2, h_2 {
                Map<DecodeHintType, Object> real = null;
                if (hints != null) {
                    real = new EnumMap<>(DecodeHintType.class);
                    for (Map.Entry<e_2, ?> e : hints.entrySet()) real.put(e.getKey().type, e.getValue());
                }
                try {
                    return new r_2(reader.decode(image.bitmap, real));
                } catch (NotFoundException e) {
                    throw new m_2(e);
                } catch (ChecksumException e) {
                    throw new d_2(e);
                } catch (FormatException e) {
                    throw new h_2(e);
                }
            }

            @Override
            public r_2 c(c_2 image) throws m_2, d_2, h_2 {
                return a(image, null);
            }

            @Override
            public void reset() {
                reader.reset();
            }
        };
    }
}
