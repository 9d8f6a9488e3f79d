// Build step (JDK single-file program): picks the sources that are compiled.
//   java tools/SourceSet.java list=excluded-sources.txt out=target/sources [include=wip.txt] root=src/main/java stubs=stubs
// Every .kt/.java file under the roots is linked into out/ (a symbolic link, same relative path),
// unless the exclusion list names it or a folder above it (the list applies to root=, not to stubs=). An optional include= file names paths
// taken back in for a private build (one path or folder per line, like the list).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SourceSet {
  public static void main(String[] args) throws IOException {
    List<Path> roots = new ArrayList<>();
    Set<Path> unfiltered = new HashSet<>();
    Path list = null, out = null, include = null;
    for (String a : args) {
      String k = a.substring(0, a.indexOf('=')), v = a.substring(a.indexOf('=') + 1);
      switch (k) {
        case "list": list = Path.of(v); break;
        case "out": out = Path.of(v); break;
        case "include": if (!v.isBlank() && Files.exists(Path.of(v))) include = Path.of(v); break;
        case "root": roots.add(Path.of(v)); break;
        case "stubs": roots.add(Path.of(v)); unfiltered.add(Path.of(v)); break;
        default: throw new IllegalArgumentException(a);
      }
    }
    Set<String> excluded = read(list), included = include == null ? Set.of() : read(include);
    deleteTree(out);
    int linked = 0, skipped = 0;
    for (Path root : roots) {
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String rel = root.relativize(f).toString().replace('\\', '/');
        if (!unfiltered.contains(root) && matches(excluded, rel) && !matches(included, rel)) { skipped++; continue; }
        Path link = out.resolve(rel);
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, f.toAbsolutePath());
        linked++;
      }
    }
    System.out.println("[sources] " + linked + " files compiled, " + skipped + " left out by " + list);
  }

  static boolean matches(Set<String> set, String rel) {
    if (set.contains(rel)) return true;
    for (int i = rel.indexOf('/'); i > 0; i = rel.indexOf('/', i + 1))
      if (set.contains(rel.substring(0, i + 1))) return true;
    return false;
  }

  static Set<String> read(Path p) throws IOException {
    Set<String> s = new HashSet<>();
    for (String line : Files.readAllLines(p)) {
      line = line.replaceAll("#.*", "").trim();
      if (!line.isEmpty()) s.add(line);
    }
    return s;
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d, LinkOption.NOFOLLOW_LINKS)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
