/*
 * Orders emoji matches by start offset, ascending, ignoring end and text.
 */
package emoji

import com.fennoza.library.emoji.entity.EmojiMatch

class EmojiMatchComparator : Comparator<EmojiMatch> {
    override fun compare(o1: EmojiMatch, o2: EmojiMatch): Int {
        return compareValues(o1.start, o2.start)
    }

}
