// Stand-in: renamed names of kotlinx.coroutines' select clauses (used by coroutine/flow/FlowScope and
// coroutines/sync/Mutex), handed on to the real library.
package coroutine.flow

typealias PlainClause = kotlinx.coroutines.selects.SelectClause0
typealias ResultClause<Q> = kotlinx.coroutines.selects.SelectClause1<Q>
typealias ParamClause<P, Q> = kotlinx.coroutines.selects.SelectClause2<P, Q>
typealias SelectClause2<P, Q> = kotlinx.coroutines.selects.SelectClause2<P, Q>
