/*
 * Control runs through main once per build, and every step works on files under target. Each AAR
 * is unpacked and rewritten only once, with a marker file recording that. Only the main-scope AARs
 * supply the resource directories and manifest packages that the single aapt run links. The small
 * framework-extras package is built before that run, because the run takes it as a second -I
 * input. The app's generated R is moved aside and the Robolectric config is written last.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run by antrun before the compilers.
 *
 * <p>Unpacks each AAR that maven-dependency-plugin copied to target/aar-files/{main,test} and puts
 * its classes onto the class path that Maven already uses (target/classes or target/test-classes).
 * Rewrites the libraries' resources into what Debian's aapt 10 accepts, compiles the app's and the
 * libraries' resources with it into target/resources.ap_, and writes each library's R class. The
 * app keeps its committed R.java, whose ids src/main/res/values/public.xml pins. Last, it writes
 * the test_config.properties through which Robolectric finds the manifest and the resources.
 *
 * <p>Arguments: the project directory and framework-res.apk.
 */
public class PrepareAndroid {

    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * The body may not contain '<', so a macro holding markup is neither recorded nor removed. The
     * leading \s* makes the removal take the indentation too.
     */
    private static final Pattern MACRO = Pattern.compile(
            "\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    private static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Pattern PERCENT_DIMEN = Pattern.compile(
            "<dimen\\s+name=\"([^\"]+)\"\\s*>([0-9.]+%)</dimen>");
    /**
     * Non-greedy with DOTALL, so each match is exactly one styleable block, even across lines.
     */
    private static final Pattern STYLEABLE = Pattern.compile(
            "<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * The self-closing form is tried first; the second form takes an attr whose body holds enum or
     * flag children.
     */
    private static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b.*?</attr>",
            Pattern.DOTALL);
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    private static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    /**
     * Matches type and name in either order; the name is in group 1 or group 2.
     */
    private static final Pattern ID_ITEM = Pattern.compile(
            "<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    /**
     * Expects args[0], the project directory, and args[1], the framework-res.apk path; fewer
     * arguments throw.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        String framework = args[1];
        Path target = base.resolve("target");
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();

        for (String scope : List.of("main", "test")) {
            Path aarFiles = target.resolve("aar-files").resolve(scope);
            if (!Files.isDirectory(aarFiles)) {
                continue;
            }
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            for (Path aar : list(aarFiles, ".aar")) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path dir = target.resolve("aars").resolve(name);
                // The marker is written only after unzipping, jar extraction and rewriting all
                // finish, so a run that fails partway redoes the whole AAR next time.
                Path done = dir.resolve(".unpacked");
                if (!Files.exists(done)) {
                    unzip(Files.newInputStream(aar), dir, false);
                    for (Path jar : jarsOf(dir)) {
                        unzip(Files.newInputStream(jar), classes, true);
                    }
                    if (Files.isDirectory(dir.resolve("res"))) {
                        rewriteResources(dir.resolve("res"));
                    }
                    Files.writeString(done, "");
                }
                // Test AARs add only classes; their resources and packages are not compiled.
                if (!scope.equals("main")) {
                    continue;
                }
                if (Files.isDirectory(dir.resolve("res"))) {
                    resDirs.add(dir.resolve("res"));
                }
                // Every main AAR must have an AndroidManifest.xml, or readString throws.
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        // The app's own package is dropped, so it is not written a second time as an extra
        // package; it is the package named as android_custom_package below.
        packages.remove("com.synevel");

        Path extras = frameworkExtras(target, framework);

        Path gen = target.resolve("generated-sources").resolve("aapt");
        Files.createDirectories(gen);
        // Because the app's res is the first -S, aapt gives it priority over the library
        // directories added after it. --auto-add-overlay lets those directories add resources the
        // app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--max-res-version", "29",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-I", extras.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // R.txt goes to target, and one R.java per extra package goes under gen.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        run(cmd);

        // The committed src/main/java/com/synevel/R.java stays the app's R.
        Path appR = gen.resolve("com/synevel/R.java");
        // Moving it out of gen leaves only the library R classes there, while the aapt version
        // stays readable at target/aapt-R.java.
        if (Files.exists(appR)) {
            Files.move(appR, target.resolve("aapt-R.java"), StandardCopyOption.REPLACE_EXISTING);
        }

        // It sits under test-classes, so it is on the test class path; the paths are absolute so
        // tests work from any working directory.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                        + "android_custom_package=com.synevel\n");
    }

    /**
     * android:lStar (API 31) is missing from the API 29 framework-res.apk that aapt links against;
     * a tiny package "android" that defines it at its real id fills the gap.
     */
    private static Path frameworkExtras(Path target, String framework) throws Exception {
        Path dir = target.resolve("framework-extras");
        Path apk = target.resolve("framework-extras.apk");
        // The apk is cached; delete it to rebuild the extras.
        if (Files.exists(apk)) {
            return apk;
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"),
                "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
                        + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        // -x tells aapt to build non-application resource ids, as a package named android needs.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", framework, "-F", apk.toString()));
        return apk;
    }

    /** Rewrites what aapt2 accepts and aapt 10 refuses; safe to run twice. */
    private static void rewriteResources(Path res) throws IOException {
        List<Path> xmls = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            // The sorted order makes macro collection deterministic; a later definition with the
            // same name replaces an earlier one.
            s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(xmls::add);
        }
        Map<String, String> macros = new LinkedHashMap<>();
        // Macros from every file are gathered first, so a use in one file can be replaced by a
        // macro defined in another.
        for (Path p : xmls) {
            Matcher m = MACRO.matcher(Files.readString(p));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        Set<String> referenced = new LinkedHashSet<>();
        Set<String> declared = new LinkedHashSet<>();
        for (Path p : xmls) {
            String text = Files.readString(p);
            String out = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            out = MACRO.matcher(out).replaceAll("");
            // Up to five passes expand macros whose values use other macros. For example, a =
            // "@macro/b" and b = "@string/x" give @string/x after two passes. An unknown name is
            // replaced by itself, so the cap ends the loop.
            for (int i = 0; i < 5 && MACRO_USE.matcher(out).find(); i++) {
                out = MACRO_USE.matcher(out).replaceAll(r -> Matcher.quoteReplacement(
                        macros.getOrDefault(r.group(1), r.group())));
            }
            // For example, <dimen name="w">50%</dimen> becomes a fraction-format dimen item with
            // the value 50%.
            out = PERCENT_DIMEN.matcher(out).replaceAll(
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            out = STYLEABLE.matcher(out).replaceAll(r -> Matcher.quoteReplacement(cleanStyleable(r.group())));
            // Writing only on change leaves already rewritten files untouched on a second run.
            if (!out.equals(text)) {
                Files.writeString(p, out);
            }
            Matcher ref = ID_REF.matcher(out);
            while (ref.find()) {
                if (!ref.group(1).startsWith("android:")) {
                    referenced.add(ref.group(1));
                }
            }
            Matcher item = ID_ITEM.matcher(out);
            while (item.find()) {
                declared.add(item.group(1) != null ? item.group(1) : item.group(2));
            }
        }
        // Ids that are referenced but never declared go into zz_aapt_ids.xml. On a second run the
        // walk includes that file, so the ids count as declared and nothing is rewritten.
        referenced.removeAll(declared);
        if (!referenced.isEmpty()) {
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : referenced) {
                ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            }
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/zz_aapt_ids.xml"), ids.append("</resources>\n").toString());
        }
    }

    /** Drops format= from android: attrs, and a second attr of the same name, in one styleable. */
    private static String cleanStyleable(String styleable) {
        // The first attr of each name is kept and later ones become empty. An attr without a name
        // attribute counts under "", so only the first such attr survives. For example, <attr
        // name="android:text" format="string"/> becomes <attr name="android:text"/>.
        Set<String> seen = new LinkedHashSet<>();
        Matcher m = STYLEABLE_ATTR.matcher(styleable);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String attr = m.group();
            Matcher n = NAME.matcher(attr);
            String name = n.find() ? n.group(1) : "";
            String replacement;
            if (!seen.add(name)) {
                replacement = "";
            } else if (name.startsWith("android:")) {
                replacement = FORMAT.matcher(attr).replaceAll("");
            } else {
                replacement = attr;
            }
            // appendReplacement also copies the text between matches unchanged, so the styleable
            // tag and the whitespace remain.
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static List<Path> jarsOf(Path aarDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) {
            jars.add(aarDir.resolve("classes.jar"));
        }
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            jars.addAll(list(aarDir.resolve("libs"), ".jar"));
        }
        return jars;
    }

    /**
     * Lists one directory level only, sorted for a stable order.
     */
    private static List<Path> list(Path dir, String suffix) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList();
        }
    }

    /** Unzips into dir; for a jar on a class path, its manifest and signatures are left out. */
    private static void unzip(InputStream in, Path dir, boolean classesOnly) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                String name = e.getName();
                // Kotlin module files and ServiceLoader registrations in META-INF are kept,
                // because they are read from the class path.
                if (classesOnly && name.startsWith("META-INF/")
                        && !name.endsWith(".kotlin_module") && !name.startsWith("META-INF/services/")) {
                    continue;
                }
                Path out = dir.resolve(name).normalize();
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry; the zip stream stays open for the next
                    // getNextEntry.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * inheritIO sends aapt's output to the build log. The error names only the first two words,
     * for example "failed: aapt package".
     */
    private static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }
}
