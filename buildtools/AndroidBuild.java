/*
 * Turns the AAR dependencies and the project's resources into generated R sources and one packaged
 * resource file, using aapt v1 called from plain Java. main runs the steps in a fixed order. It
 * reads the dependency lists, unpacks each AAR, rewrites library resources in place, stages the
 * app and stub folders, runs aapt once over all of them, then turns its R.java output into further
 * R classes. The android-res and generated-sources/r folders are wiped first, while target/classes
 * and test-aar-classes are only added to. One set of framework attribute names, fetched once
 * through aapt dump, is shared by every library rewrite.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run as {@code java AndroidBuild.java <project dir> <target dir>}.
 *
 * <ol>
 *   <li>Unpacks the classes of every AAR listed by maven-dependency-plugin: those of the app into
 *   target/classes, those only the tests use into target/test-aar-classes.</li>
 *   <li>Rewrites the libraries' resources into the form Debian's aapt (v1, API 29 framework) reads,
 *   and stages the app's and the stubs' resources, navigation graphs going in as xml.</li>
 *   <li>Runs aapt: R.java of the app and of the library replacement, and target/resources.ap_.</li>
 *   <li>Adds R.navigation, writes each library's R from its R.txt with the app's ids, and writes
 *   Robolectric's test_config.properties.</li>
 * </ol>
 */
public class AndroidBuild {
    /**
     * Package of the app's R; main post-processes its R.java after aapt and writes it into the
     * test config as the custom package.
     */
    static final String APP_PACKAGE = "com.zenrarel.qam.requisitions";
    /**
     * Passed to aapt as --extra-packages, so aapt writes a second R.java under this package beside
     * the app's.
     */
    static final String STUB_PACKAGE = "com.zenrarel.qualiacmodule";
    /**
     * Given to aapt with -I as the base framework, and also dumped once to learn which android:
     * attributes exist.
     */
    static final Path FRAMEWORK = Path.of("/usr/share/android-framework-res/framework-res.apk");
    /**
     * Highest API level kept in libraries: a folder qualified -vN with N above this is deleted, so
     * values-v28 stays and values-v31 goes.
     */
    static final int FRAMEWORK_API = 29;
    /** Library R classes that the first commit keeps as source. */
    static final Set<String> KEPT_R = Set.of("androidx.test.core", "androidx.test.espresso.core",
            "androidx.test.ext.junit", "com.google.android.gms.maps");

    /**
     * Expects args[0] to be the project folder and args[1] the output folder, which must already
     * hold aars-main.txt and aars-test.txt; any failing step throws and stops the build.
     */
    public static void main(String[] args) throws Exception {
        // Made absolute and normalized because these paths go to aapt as arguments and into the
        // test config, where they must not depend on the working directory.
        Path project = Path.of(args[0]).toAbsolutePath().normalize(), target = Path.of(args[1]).toAbsolutePath().normalize();
        List<Path> mainAars = readPaths(target.resolve("aars-main.txt"));
        List<Path> testAars = readPaths(target.resolve("aars-test.txt"));
        // An AAR listed in both files is treated only as an app dependency: its classes go to
        // target/classes and its resources take part in aapt.
        testAars.removeAll(mainAars);

        Path res = target.resolve("android-res");
        // Cleared before unpacking and staging so resources of a dependency removed since the last
        // run cannot reach aapt; stage relies on this, as it never deletes anything.
        deleteTree(res);
        // Keeps insertion order, so library R classes are written in dependency-list order; a
        // second AAR with the same manifest package replaces the R.txt path of the first.
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        List<Path> libraryRes = new ArrayList<>();
        // Computed once before the loop, since each call runs aapt dump over the whole framework
        // package.
        Set<String> frameworkAttrs = frameworkAttrs();
        for (Path aar : mainAars) {
            Path unpacked = unpack(aar, target.resolve("classes"), res.resolve("lib").resolve(baseName(aar)));
            String pkg = manifestPackage(unpacked.resolve("AndroidManifest.xml"));
            // Only libraries that ship an R.txt and whose package is not in KEPT_R get an R class
            // written later.
            if (Files.exists(unpacked.resolve("R.txt")) && !KEPT_R.contains(pkg)) {
                libraryRTxt.put(pkg, unpacked.resolve("R.txt"));
            }
            // A library without a res folder adds no -S argument to aapt.
            if (Files.isDirectory(unpacked.resolve("res"))) {
                rewriteLibraryRes(unpacked.resolve("res"), frameworkAttrs);
                libraryRes.add(unpacked.resolve("res"));
            }
        }
        for (Path aar : testAars) {
            // Test-only AARs contribute classes and unpacked files but no resources to aapt and no
            // library R.
            unpack(aar, target.resolve("test-aar-classes"), res.resolve("test-lib").resolve(baseName(aar)));
        }

        // The app folder is the first -S, and aapt gives the leftmost folder precedence, so app
        // resources win over stubs and libraries when names clash.
        Path appRes = stage(project.resolve("src/main/res"), res.resolve("app"));
        Path stubRes = stage(project.resolve("stubs/res"), res.resolve("stubs"));
        Path rDir = target.resolve("generated-sources/r");
        // Old R sources are removed so that packages no longer generated do not remain among the
        // compiled sources.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m makes aapt create package folders under -J, --auto-add-overlay lets later -S folders
        // add resources the earlier ones lack, and --no-version-vectors stops aapt from making
        // versioned copies of vector drawables.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK.toString(), "-S", appRes.toString(), "-S", stubRes.toString()));
        // Library folders follow in unpack order, each lower in precedence than the ones before
        // it.
        for (Path lib : libraryRes) {
            aapt.add("-S");
            aapt.add(lib.toString());
        }
        aapt.addAll(List.of("-A", project.resolve("src/main/assets").toString(), "-J", rDir.toString(),
                "--extra-packages", STUB_PACKAGE, "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages straight to the build log; only the exit code decides
        // success, and nothing after this runs on failure.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Map<String, String> ids = new LinkedHashMap<>();
        // aapt wrote one R.java for each of these two packages, and both get the same
        // post-processing.
        for (String pkg : List.of(APP_PACKAGE, STUB_PACKAGE)) {
            Path r = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            // The javadoc aapt writes for every styleable is dropped: it only slows the compilers.
            String source = Files.readString(r).replaceAll("(?s)/\\*\\*.*?\\*/\\s*", "");
            source = addNavigationClass(source, project.resolve("src/main/res/navigation"));
            Files.writeString(r, source);
            // parseR reads the source after R.navigation was added, so navigation/<graph> keys are
            // among the ids as well.
            ids = parseR(source);
        }
        for (Map.Entry<String, Path> lib : libraryRTxt.entrySet()) {
            // The app and stub packages are skipped because writeLibraryR writes to the same
            // R.java path that aapt already filled, and it would replace that file.
            if (!lib.getKey().equals(APP_PACKAGE) && !lib.getKey().equals(STUB_PACKAGE)) {
                writeLibraryR(lib.getKey(), lib.getValue(), ids, rDir);
            }
        }

        // Written under test-classes so the file lies on the test class path; every path in it is
        // absolute because project and target were normalized at the start.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_merged_assets=" + project.resolve("src/main/assets")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Splits the trimmed file on the platform path separator, as in a class path, and skips blank
     * entries, so an empty file gives an empty list; on Unix "a.aar:b.aar\n" gives [a.aar, b.aar].
     */
    static List<Path> readPaths(Path file) throws IOException {
        List<Path> paths = new ArrayList<>();
        for (String entry : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!entry.isBlank()) {
                paths.add(Path.of(entry.trim()));
            }
        }
        return paths;
    }

    /**
     * Strips only a trailing .aar, so core-1.0.aar gives core-1.0, and a name without that suffix
     * stays as it is.
     */
    static String baseName(Path aar) {
        return aar.getFileName().toString().replaceFirst("\\.aar$", "");
    }

    /** Puts the AAR's classes.jar and libs/*.jar classes into classes, the rest under dir. */
    static Path unpack(Path aar, Path classes, Path dir) throws IOException {
        // The AAR is read as a stream, and each zip.readAllBytes() returns just the current
        // entry's bytes.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // All AARs share one classes folder; a class present in two jars keeps the bytes
                // written last, because Files.write replaces an existing file.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unzipClasses(zip.readAllBytes(), classes);
                } else if (name.equals("AndroidManifest.xml") || name.equals("R.txt") || name.startsWith("res/")) {
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.readAllBytes());
                }
            }
        }
        // Returns dir, from which main then reads the manifest, R.txt and res.
        return dir;
    }

    static void unzipClasses(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Kotlin finds a library's top-level functions through its .kotlin_module file.
                if (!entry.isDirectory() && (entry.getName().endsWith(".class") || entry.getName().endsWith(".kotlin_module"))) {
                    // Entry names keep their package folders, so each class lands under its
                    // package path inside classes.
                    Path out = classes.resolve(entry.getName());
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.readAllBytes());
                }
            }
        }
    }

    /**
     * Takes the first package="..." anywhere in the text and returns an empty result when there is
     * none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static Set<String> frameworkAttrs() throws IOException, InterruptedException {
        // Error output is merged into the same stream, and all of it is read before waitFor, so
        // the process cannot stall on a full pipe.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK.toString())
                .redirectErrorStream(true).start();
        String text = new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        dump.waitFor();
        Set<String> attrs = new HashSet<>();
        // Picks bare attribute names, without the android: prefix, from the lines that aapt dump
        // prints for each attr resource of the framework.
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+)").matcher(text);
        while (m.find()) {
            attrs.add(m.group(1));
        }
        return attrs;
    }

    /**
     * What aapt v1 with the API 29 framework rejects in today's libraries: folders for later APIs,
     * android: attributes it does not know, {@code <id>} and {@code <macro>} elements, fractions
     * declared as dimen, a format on a framework attribute, and @id used before its @+id.
     */
    static void rewriteLibraryRes(Path res, Set<String> frameworkAttrs) throws IOException {
        List<Path> dirs;
        // Only the top-level folders are listed, since they carry the qualifiers.
        try (Stream<Path> list = Files.list(res)) {
            dirs = list.toList();
        }
        // Filled in the first pass and used in the second, so a macro defined in any values folder
        // is substituted in every file.
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path dir : dirs) {
            // Matches a version qualifier at the end of the folder name: drawable-v31 and
            // values-night-v33 are deleted, while values-v21 and values are kept.
            Matcher api = Pattern.compile("-v(\\d+)$").matcher(dir.getFileName().toString());
            if (api.find() && Integer.parseInt(api.group(1)) > FRAMEWORK_API) {
                deleteTree(dir);
            } else if (dir.getFileName().toString().startsWith("values")) {
                for (Path file : xmlFiles(dir)) {
                    Matcher macro = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(Files.readString(file));
                    while (macro.find()) {
                        macros.put(macro.group(1), macro.group(2));
                    }
                }
            }
        }
        Pattern unknownAndroid = Pattern.compile("android:(\\w+)");
        // Walks every xml file that remains under res after the deletions, values files included.
        for (Path file : xmlFiles(res)) {
            String xml = Files.readString(file);
            // For example, <id name="x"/> becomes <item type="id" name="x"/>, <dimen
            // name="d">50%</dimen> becomes an item of type dimen, a macro element is removed
            // together with the whitespace before it, and an attr named android:c loses its
            // format.
            xml = xml.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("\\s*<macro name=\"\\w+\">[^<]*</macro>", "")
                    .replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>")
                    .replaceAll("<attr format=\"\\w+\" name=\"(android:\\w+)\"", "<attr name=\"$1\"");
            // A macro reference is replaced only as element text ending at < or as a whole quoted
            // attribute value; a reference inside a longer value is left as it is.
            for (Map.Entry<String, String> macro : macros.entrySet()) {
                xml = xml.replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<");
                xml = xml.replace("\"@macro/" + macro.getKey() + "\"", "\"" + macro.getValue() + "\"");
            }
            // In layout folders every @id/ becomes @+id/, so aapt defines the id wherever it is
            // first used.
            if (file.getParent().getFileName().toString().startsWith("layout")) {
                xml = xml.replace("\"@id/", "\"@+id/");
            }
            // kept collects the text between dropped spans, and last marks where the previous
            // dropped span ended.
            StringBuilder kept = new StringBuilder();
            Matcher m = unknownAndroid.matcher(xml);
            int last = 0;
            while (m.find()) {
                // Names that the framework defines stay in the file.
                if (frameworkAttrs.contains(m.group(1)) || isNamespaceDeclaration(xml, m.start())) {
                    continue;
                }
                int[] span = enclosingSpan(xml, m.start(), m.end());
                // Null means the match is only a value, which is kept; a span starting before last
                // lies in text already dropped, such as a second unknown name inside the same
                // element.
                if (span == null || span[0] < last) {
                    continue;
                }
                kept.append(xml, last, span[0]);
                last = span[1];
            }
            // Appends the text after the last dropped span; every file is written back, even when
            // nothing was dropped.
            kept.append(xml.substring(last));
            Files.writeString(file, kept.toString());
        }
    }

    /**
     * True when the match directly follows xmlns:; the at >= 6 check keeps the offset inside the
     * string.
     */
    static boolean isNamespaceDeclaration(String xml, int at) {
        return at >= 6 && xml.startsWith("xmlns:", at - 6);
    }

    /**
     * The text to drop for an unknown android: name: its whole {@code <item>} or {@code <attr>}
     * element, or the attribute and its value; null when it is only a value (e.g. ?android:attr/x).
     */
    static int[] enclosingSpan(String xml, int start, int end) {
        // open is the nearest < before the name, which is the start of the tag holding it.
        int open = xml.lastIndexOf('<', start);
        String before = xml.substring(open, start);
        // Example: in <item name="android:foo">1</item> the text before the name is <item name=",
        // so the span runs from that < to the > of </item>; a tag ending in /> ends the span
        // there.
        if (before.matches("<(item|attr) name=\"")) {
            int close = xml.indexOf('>', end);
            if (xml.charAt(close - 1) != '/') {
                close = xml.indexOf('>', xml.indexOf("</", close));
            }
            return new int[] {open, close + 1};
        }
        // Otherwise the match is an attribute name followed by =" and preceded by whitespace; for
        // a space then android:foo="bar", the span starts at the space and ends after the closing
        // quote, so the attribute goes along with its leading blank.
        if (xml.startsWith("=\"", end) && Character.isWhitespace(xml.charAt(start - 1))) {
            return new int[] {start - 1, xml.indexOf('"', end + 2) + 1};
        }
        // Any other use, such as ?android:attr/x inside a value, is left untouched.
        return null;
    }

    /**
     * Recursive: returns every path below dir whose name ends in .xml.
     */
    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> walk = Files.walk(dir)) {
            return walk.filter(p -> p.toString().endsWith(".xml")).toList();
        }
    }

    /** Copies a res folder; aapt v1 has no navigation type, so graphs go in, and are named, as xml. */
    static Path stage(Path from, Path to) throws IOException {
        try (Stream<Path> walk = Files.walk(from)) {
            for (Path file : walk.filter(Files::isRegularFile).toList()) {
                // Only a leading navigation/ folder is renamed, so navigation/main.xml becomes
                // xml/main.xml and other paths keep their place.
                String relative = from.relativize(file).toString().replaceFirst("^navigation/", "xml/");
                Path out = to.resolve(relative);
                Files.createDirectories(out.getParent());
                // XML text is rewritten so that references to graphs follow the rename; other
                // files are copied byte for byte, replacing any existing copy.
                if (relative.endsWith(".xml")) {
                    Files.writeString(out, Files.readString(file).replace("@navigation/", "@xml/"));
                } else {
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to;
    }

    /** R.navigation: the graphs' ids, which aapt wrote under R.xml. */
    static String addNavigationClass(String source, Path graphDir) throws IOException {
        StringBuilder navigation = new StringBuilder("    public static final class navigation {\n");
        // The navigation folder must exist, since Files.list throws when it is missing.
        try (Stream<Path> graphs = Files.list(graphDir)) {
            for (Path graph : graphs.toList()) {
                String name = graph.getFileName().toString().replace(".xml", "");
                // Uses the first int field with that name in the source; a graph with no match
                // gets no field in R.navigation.
                Matcher m = Pattern.compile("int " + name + "=(0x\\w+);").matcher(source);
                if (m.find()) {
                    navigation.append("        public static final int ").append(name).append('=').append(m.group(1)).append(";\n");
                }
            }
        }
        navigation.append("    }\n");
        // The last } closes class R, so the new nested class goes just inside it.
        int end = source.lastIndexOf('}');
        return source.substring(0, end) + navigation + source.substring(end);
    }

    /** "type/name" to value, an int literal or an int[] initializer, from aapt's R.java. */
    static Map<String, String> parseR(String source) {
        Map<String, String> ids = new LinkedHashMap<>();
        String type = null;
        // The first alternative records the class being read and the second a field, and each
        // field is keyed by the most recent class, so int app_name=... inside class string gives
        // string/app_name.
        Matcher m = Pattern.compile("public static final class (\\w+) \\{|public static final int(\\[\\])? (\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);")
                .matcher(source);
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else {
                // Runs of whitespace in array initializers collapse to one space, so writeLibraryR
                // can paste each value on a single line.
                ids.put(type + "/" + m.group(3), m.group(4).replaceAll("\\s+", " "));
            }
        }
        return ids;
    }

    /** A library's R with only the symbols of its R.txt, carrying the app's values. */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> ids, Path rDir) throws IOException {
        Map<String, StringBuilder> classes = new LinkedHashMap<>();
        // R.txt lines look like "int string app_name 0x7f010001" or "int[] styleable View { ...
        // }"; splitting into at most four parts keeps the rest of the line together as the fourth
        // part.
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) {
                continue;
            }
            boolean array = parts[0].equals("int[]");
            String type = parts[1], name = parts[2];
            // The value comes from the app's parsed R, not from R.txt, so library code compiled
            // against this R uses the ids actually packed in resources.ap_.
            String value = ids.get(type + "/" + name);
            // Fallback for names holding _android_: View_android_text is looked up as View_text.
            if (value == null && name.contains("_android_")) {
                value = ids.get(type + "/" + name.replace("_android_", "_"));
            }
            // Symbols that the app's R lacks are left out, so a type with none of them gets no
            // nested class.
            if (value == null) {
                continue;
            }
            classes.computeIfAbsent(type, t -> new StringBuilder())
                    .append("    public static final int").append(array ? "[] " : " ").append(name)
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder source = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
            source.append("  public static final class ").append(c.getKey()).append(" {\n")
                    .append(c.getValue()).append("  }\n");
        }
        source.append("}\n");
        // Written beside aapt's own output, in the package's folder under rDir.
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, source);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse order puts each entry before its parent folder, so every folder is already
            // empty when it is deleted.
            for (Path p : walk.sorted(java.util.Comparator.reverseOrder()).toList()) {
                Files.delete(p);
            }
        }
    }
}
