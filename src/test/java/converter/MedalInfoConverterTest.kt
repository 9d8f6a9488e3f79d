/*
 * Checks that MedalInfoConverter reads a JSON array of medals into a list, writes that list back
 * to a string it can read again, and turns null into null in both directions.
 */
package converter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MedalInfoConverterTest {

    @Test
    fun medalListIsStoredAsJsonAndReadBack() {
        val converter = MedalInfoConverter()
        // The second medal has no icon or created_at, so reading has to accept entries with fields
        // left out.
        val json = """[{"id":7,"name":"优秀员工","icon":"https://cdn.example/m7.png","is_default":true,"created_at":1700000000},
                      {"id":8,"name":"年度之星","is_default":false}]"""

        val medals = converter.convertToEntityProperty(json)

        assertEquals(2, medals.size)
        assertEquals(7L, medals[0].id)
        assertEquals("优秀员工", medals[0].name)
        assertEquals(true, medals[0].is_default)
        val again = converter.convertToEntityProperty(converter.convertToDatabaseValue(medals))
        assertEquals("年度之星", again[1].name)
        assertNull(converter.convertToDatabaseValue(null))
        assertNull(converter.convertToEntityProperty(null))
    }
}
