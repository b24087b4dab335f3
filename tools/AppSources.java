// Build step: the app's sources as the compilers see them. Run by exec-maven-plugin in generate-sources as
//   java tools/AppSources.java <src/main/java> <out dir> <README.md> <tools/not-in-yet.txt>
// Copies every file of <src/main/java> into <out dir> except
//  - the files that the README's section "Left out of the build" names (the first `path` of each "- " line:
//    left out for good, each with its reason there), and
//  - the files that tools/not-in-yet.txt names (not in the build yet; the issues bring them in), less
//    those that a line of it starting with "!" names again (a part of a left-out folder that is in).
// Both lists hold paths relative to src/main/java, or globs (`*` within a folder, `**` across folders).
// kotlin-maven-plugin has no excludes, so both compilers read the filtered copy.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AppSources {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), out = Paths.get(args[1]);
        List<PathMatcher> forGood = new ArrayList<>(), skip = new ArrayList<>(), keep = new ArrayList<>();
        int leftOut = 0, notYet = 0;
        boolean inSection = false;
        for (String line : Files.readAllLines(Paths.get(args[2]))) {
            if (line.startsWith("## ")) inSection = line.trim().equals("## Left out of the build");
            Matcher m = Pattern.compile("^\\s*- `([^`]+)`").matcher(line);
            if (inSection && m.find()) { forGood.add(glob(m.group(1))); leftOut++; }
        }
        for (String line : Files.readAllLines(Paths.get(args[3]))) {
            line = line.replaceFirst("#.*", "").trim();
            if (line.startsWith("!")) keep.add(glob(line.substring(1)));
            else if (!line.isEmpty()) { skip.add(glob(line)); notYet++; }
        }
        Set<Path> wanted = new HashSet<>();
        int skipped = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (forGood.stream().anyMatch(g -> g.matches(rel))
                        || skip.stream().anyMatch(g -> g.matches(rel)) && keep.stream().noneMatch(g -> g.matches(rel))) {
                    skipped++;
                    continue;
                }
                Path target = out.resolve(rel);
                wanted.add(target);
                if (Files.exists(target) && Files.getLastModifiedTime(target).equals(Files.getLastModifiedTime(f))
                        && Files.size(target) == Files.size(f)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(out)) try (Stream<Path> files = Files.walk(out)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!wanted.contains(f)) Files.delete(f);
        }
        System.out.printf("[app-sources] %d files in the build, %d left out (%d README entries, %d not-in-yet entries)%n",
                wanted.size(), skipped, leftOut, notYet);
    }

    static PathMatcher glob(String pattern) {
        return FileSystems.getDefault().getPathMatcher("glob:" + pattern.trim());
    }
}
