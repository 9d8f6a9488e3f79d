/*
 * Makes the contract's new-space view interface usable under this package's name.
 */
package wr

typealias CloudStorageNewSpaceView = contract.CloudStorageNewSpaceView
