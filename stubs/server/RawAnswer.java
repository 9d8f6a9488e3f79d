// Stand-in for the app's backend (not available): an answer sent as it is (a file's bytes and its
// content type) instead of being written as JSON.
package server;

record RawAnswer(String contentType, byte[] bytes) {
}
