/*
 * Holds slash-prefixed path strings for group features as const vals, so each route is written
 * once and inlined wherever it is referenced.
 */
package app.route

object GroupRoutes {

    const val groupPk = "/group-pk"

    const val groupManager = "/group-manager"

    const val groupQuantization = "/group-quantization"

    const val groupRemind = "/group-remind"
    const val groupChains = "/group-chains"
    const val groupNotice = "/group-notice"

    const val groupVote = "/group-vote"

    const val groupBroadcast = "/group-broadcas"

    const val groupFile = "/group-file"

}
