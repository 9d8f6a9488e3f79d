/*
 * Holds one untyped value, set at construction and replaceable afterwards.
 */
package app.map2

class ValueHolder {
    var value : Any
    constructor(option : Any){
        value = option
    }
}
