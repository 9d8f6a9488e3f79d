// Stand-in: obfuscated name of com.google.protobuf.ExtensionRegistryLite (protobuf-lite 3.0.x);
// holds the real registry, which cannot be subclassed, and hands it on.
package jg;

import com.google.protobuf.ExtensionRegistryLite;

public final class n_2 {
  final ExtensionRegistryLite a;

  public n_2(ExtensionRegistryLite registry) {
    a = registry;
  }

  static n_2 of(ExtensionRegistryLite registry) {
    return registry == null ? null : new n_2(registry);
  }

  static ExtensionRegistryLite real(n_2 registry) {
    return registry == null ? null : registry.a;
  }
}
