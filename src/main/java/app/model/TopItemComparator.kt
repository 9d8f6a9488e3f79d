package app.model

// Pinned items first; among equal pin state, the later to_top_time comes first.
class TopItemComparator : Comparator<TopItem> {
    override fun compare(o1: TopItem?, o2: TopItem?): Int {
        // A null on either side compares as equal.
        return if (o1 != null && o2 != null)
            o1.is_to_top.compareTo(o2.is_to_top)
                .let { if (it == 0) -(o1.to_top_time ?: "").compareTo(o2.to_top_time ?: "") else -it }
        else
            0
    }
}
