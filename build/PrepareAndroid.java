/*
 * Turns the project's AAR dependencies into inputs a plain JVM build can use. Their class jars are
 * unpacked into target/classes or target/test-classes, and the res entries of runtime AARs are
 * copied into numbered folders under target/aar-res. Those copies are then edited in place:
 * support-library resources that clash with other libraries get a sup__ prefix, and duplicate attr
 * definitions are folded into one. aapt compiles the app's and libraries' resources together into
 * R.java files, and the support R files are then patched to the renamed ids. The static target is
 * set at the start of main and read by later steps, so the steps must run through main in its
 * order.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by the pom (generate-sources): puts the AARs' classes on the class path,
 * merges their resources with the app's through Debian's aapt into R classes and
 * target/resources.ap_, and writes Robolectric's test_config.properties.
 *
 * The support library (28.0.0) and AndroidX define the same resource names with other content;
 * the support copies are renamed to "sup__NAME" and the support R classes pointed at them.
 * Attributes declared by several libraries keep their first definition, with the others' values merged in.
 */
public class PrepareAndroid {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.evtano.communityclient";
    static final String[] EXTRA_PACKAGES = {"com.dorronor.waimai"};
    static final Set<String> UNRENAMED = Set.of("attr", "styleable", "id", "declare-styleable", "public", "eat-comment", "skip");

    static Path target;

    public static void main(String[] args) throws Exception {
        // args[0] is the build output folder, and every generated path is resolved against it. The
        // src/main paths are resolved against the working directory, so the step has to run from
        // the project root.
        target = Paths.get(args[0]).toAbsolutePath();
        List<String> runtime = readList(target.resolve("aars-runtime.txt"));
        List<String> test = readList(target.resolve("aars-test.txt"));
        // An AAR on both lists counts as runtime only: its classes go to classes and its resources
        // are merged, rather than being unpacked into test-classes a second time.
        test.removeAll(runtime);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path resRoot = target.resolve("aar-res");
        // Clearing aar-res means each run starts from untouched copies, since later steps rename
        // and rewrite these files in place.
        deleteTree(resRoot);
        List<Aar> aars = new ArrayList<>();
        int index = 0;
        for (String path : runtime) {
            // The index prefix gives two AARs with the same file name separate folders.
            aars.add(unpack(path, classes, resRoot.resolve(String.format("%02d-%s", index++, Paths.get(path).getFileName()))));
        }
        // A null resource folder makes unpack skip res entries, so test-only AARs add classes and
        // nothing else, and are never passed to aapt.
        for (String path : test) unpack(path, testClasses, null);

        // Renaming runs before mergeAttrs and aapt because both of them read the edited files.
        renameSupportCopies(aars);
        Path appRes = Paths.get("src/main/res").toAbsolutePath();
        List<Path> resDirs = new ArrayList<>();
        // The app folder comes first and libraries follow in unpack order. mergeAttrs keeps the
        // first definition it meets, so this order decides whose attr survives.
        resDirs.add(appRes);
        for (Aar aar : aars) if (aar.res != null) resDirs.add(aar.res);
        mergeAttrs(resDirs);

        Set<String> packages = new LinkedHashSet<>(Arrays.asList(EXTRA_PACKAGES));
        // Only libraries with a non-empty R.txt get an R class. A package joins once, after the
        // fixed extra package, in unpack order.
        for (Aar aar : aars) if (aar.hasR && aar.pkg != null && !aar.pkg.equals(APP_PACKAGE)) packages.add(aar.pkg);
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m puts each R.java under its package's folder, which pointSupportR relies on. -I links
        // against the framework resources so android: references resolve.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK));
        // This check drops a missing app res folder; library folders are only present when res
        // entries were extracted.
        for (Path dir : resDirs) if (Files.isDirectory(dir)) { cmd.add("-S"); cmd.add(dir.toString()); }
        Path assets = Paths.get("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R file is patched. aapt's own messages
        // already reached the console through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Set<String> supportPackages = new HashSet<>();
        // Only support packages are patched, so their R fields take the sup__ ids while other
        // packages keep the plain names.
        for (Aar aar : aars) if (aar.support && aar.pkg != null) supportPackages.add(aar.pkg);
        pointSupportR(gen, supportPackages);

        // Robolectric reads com/android/tools/test_config.properties from the test class path,
        // which is why the file is written into test-classes.
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Holds what unpack learned about one AAR. res stays null when the AAR had no res entries or
     * was unpacked for tests. support is true for support-library or arch paths, and hasR marks a
     * non-empty R.txt.
     */
    static class Aar {
        String pkg;
        Path res;
        boolean support;
        boolean hasR;
    }

    /**
     * The list file holds paths joined by the platform path separator. A missing file yields an
     * empty list, and empty pieces, such as one left by a trailing separator, are dropped.
     */
    static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (!Files.exists(file)) return list;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isEmpty()) list.add(s);
        return list;
    }

    static Aar unpack(String path, Path classesDir, Path resDir) throws IOException {
        Aar aar = new Aar();
        // Support AARs are recognised only by the com/android/support or android/arch segments of
        // their file path.
        aar.support = path.contains("/com/android/support/") || path.contains("/android/arch/");
        try (ZipFile zip = new ZipFile(path)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ are flattened into one folder. A class
                // present in several jars ends up as the copy written last.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipClasses(in, classesDir); }
                } else if (resDir != null && name.startsWith("res/")) {
                    // Entries keep their res/ prefix, so files land under resDir/res/<type>/,
                    // which is why res points at resDir/res.
                    Path out = resDir.resolve(name);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    aar.res = resDir.resolve("res");
                } else if (name.equals("AndroidManifest.xml")) {
                    // The package comes from a regex over the raw manifest text; the first package
                    // attribute found wins.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                    if (m.find()) aar.pkg = m.group(1);
                } else if (name.equals("R.txt")) {
                    // An empty R.txt means no R class is generated for the library. An unknown
                    // size (-1) counts as non-empty.
                    aar.hasR = e.getSize() != 0;
                }
            }
        }
        return aar;
    }

    static void unzipClasses(InputStream jar, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Directory entries and jar manifests are skipped, so only class and resource files
            // reach the shared folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Files.copy reads only to the end of the current entry, and the loop then moves on to
            // the next one.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** type/name of every resource a res folder defines (attrs, styleables and ids left out). */
    static Set<String> names(Path res) throws Exception {
        Set<String> names = new HashSet<>();
        if (res == null) return names;
        for (Path dir : list(res)) {
            // Qualifiers are cut off, so drawable-hdpi counts as drawable and values-v21 counts as
            // values.
            String type = dir.getFileName().toString().split("-")[0];
            for (Path file : list(dir)) {
                if (!type.equals("values")) {
                    // Outside values, each file is one resource named by its base name. For
                    // example, drawable-hdpi/bg.9.png gives drawable/bg.
                    names.add(type + "/" + baseName(file));
                    continue;
                }
                for (Element el : children(parse(file).getDocumentElement())) {
                    // An item element with type="dimen" counts as dimen. string-array and
                    // integer-array fold into array, matching the folding used when references are
                    // rewritten.
                    String t = el.getTagName().equals("item") ? el.getAttribute("type") : el.getTagName();
                    if (t.endsWith("-array")) t = "array";
                    if (!UNRENAMED.contains(t) && el.hasAttribute("name")) names.add(t + "/" + el.getAttribute("name"));
                }
            }
        }
        return names;
    }

    /**
     * Names defined by support AARs are intersected with names defined by non-support AARs, and
     * only that overlap is renamed; the app's own res is not compared. Each support res file is
     * then rewritten: references and style parents pointing at clashing names are redirected to
     * sup__ names, clashing values entries are renamed, and clashing file resources are moved to
     * sup__ files.
     */
    static void renameSupportCopies(List<Aar> aars) throws Exception {
        Set<String> support = new HashSet<>(), others = new HashSet<>();
        for (Aar aar : aars) (aar.support ? support : others).addAll(names(aar.res));
        support.retainAll(others);
        // This matches @type/name and @+type/name. A reference with a package, such as
        // @android:color/x, fails at the colon and is left unchanged.
        Pattern ref = Pattern.compile("@(\\+?)([a-z]+)/([A-Za-z0-9_.]+)");
        // Bare parent names carry no @, so they need their own pattern. A parent written as
        // @style/X is not matched here and is handled by the first pattern instead.
        Pattern parent = Pattern.compile("parent=\"([A-Za-z0-9_.]+)\"");
        for (Aar aar : aars) {
            if (!aar.support || aar.res == null) continue;
            for (Path dir : list(aar.res)) {
                String type = dir.getFileName().toString().split("-")[0];
                for (Path file : list(dir)) {
                    boolean xml = file.toString().endsWith(".xml");
                    String text = xml ? Files.readString(file) : null;
                    if (xml) {
                        Matcher m = ref.matcher(text);
                        StringBuffer sb = new StringBuffer();
                        while (m.find()) {
                            String t = m.group(2).equals("array") || m.group(2).endsWith("-array") ? "array" : m.group(2);
                            // For example, @color/primary becomes @color/sup__primary when
                            // color/primary is in the clash set, and a leading + is kept.
                            String rep = support.contains(t + "/" + m.group(3)) ? "@" + m.group(1) + m.group(2) + "/sup__" + m.group(3) : m.group();
                            // quoteReplacement stops a $ or \ in the text from being read as a
                            // group reference.
                            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                        }
                        m.appendTail(sb);
                        text = sb.toString();
                        m = parent.matcher(text);
                        sb = new StringBuffer();
                        while (m.find()) {
                            // For example, parent="Base.Theme" becomes parent="sup__Base.Theme"
                            // when style/Base.Theme clashes.
                            String rep = support.contains("style/" + m.group(1)) ? "parent=\"sup__" + m.group(1) + "\"" : m.group();
                            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                        }
                        m.appendTail(sb);
                        text = sb.toString();
                    }
                    if (type.equals("values")) {
                        // The values file is parsed from the rewritten text, so the redirected
                        // references carry into the saved document.
                        Document doc = parseString(text);
                        for (Element el : children(doc.getDocumentElement())) {
                            String t = el.getTagName().equals("item") ? el.getAttribute("type") : el.getTagName();
                            if (t.endsWith("-array")) t = "array";
                            String name = el.getAttribute("name");
                            if (UNRENAMED.contains(t) || !support.contains(t + "/" + name)) continue;
                            // A dotted style name without a parent inherits from its prefix. Once
                            // renamed to sup__A.B, it would look for sup__A instead, so the parent
                            // A is written out explicitly, with the prefix added only if A also
                            // clashes.
                            if (t.equals("style") && !el.hasAttribute("parent") && name.contains(".")) {
                                String implied = name.substring(0, name.lastIndexOf('.'));
                                el.setAttribute("parent", support.contains("style/" + implied) ? "sup__" + implied : implied);
                            }
                            el.setAttribute("name", "sup__" + name);
                        }
                        // Every support values file is written back, even when no entry in it was
                        // renamed, because its references may have changed.
                        write(doc, file);
                    } else {
                        // Non-XML files such as PNGs are never read or rewritten; at most they are
                        // renamed.
                        if (xml) Files.writeString(file, text);
                        if (support.contains(type + "/" + baseName(file))) {
                            // For example, abc_btn.9.png becomes sup__abc_btn.9.png, matching the
                            // sup__ references written above.
                            Files.move(file, file.resolveSibling("sup__" + file.getFileName()));
                        }
                    }
                }
            }
        }
        // The clash set is written sorted, one type/name per line.
        Files.writeString(target.resolve("support-renamed.txt"), String.join("\n", new TreeSet<>(support)));
    }

    /** Keeps the first definition of each attr, merging formats and enum/flag values of later ones into it. */
    static void mergeAttrs(List<Path> resDirs) throws Exception {
        // Maps each attr name to its first defining element, which collects all later definitions.
        Map<String, Element> keepers = new HashMap<>();
        // Records the file of each keeper, so that file can be saved once the keeper has changed.
        Map<Element, Path> keeperFiles = new HashMap<>();
        Set<Path> dirty = new HashSet<>();
        // Every parsed document is kept by file, so the copy edited in memory is the one that gets
        // written.
        Map<Path, Document> docs = new LinkedHashMap<>();
        for (Path res : resDirs) {
            for (Path dir : list(res)) {
                if (!dir.getFileName().toString().startsWith("values")) continue;
                for (Path file : list(dir)) {
                    Document doc = parse(file);
                    docs.put(file, doc);
                    // getElementsByTagName finds attrs at any depth, top-level or inside
                    // declare-styleable. They are copied to a list first because removing nodes
                    // changes the live NodeList.
                    NodeList attrs = doc.getElementsByTagName("attr");
                    List<Element> all = new ArrayList<>();
                    for (int i = 0; i < attrs.getLength(); i++) all.add((Element) attrs.item(i));
                    for (Element attr : all) {
                        String name = attr.getAttribute("name");
                        if (name.startsWith("android:")) continue;
                        // An attr with no format and no enum or flag children only refers to a
                        // definition, so it takes no part in merging.
                        boolean defines = attr.hasAttribute("format") || !children(attr).isEmpty();
                        if (!defines) continue;
                        Element keeper = keepers.get(name);
                        if (keeper == null) {
                            keepers.put(name, attr);
                            keeperFiles.put(attr, file);
                            continue;
                        }
                        // For example, a keeper with format="color" and a later attr with
                        // format="reference|color" leave the keeper with color|reference.
                        mergeInto(keeper, attr);
                        // Both files are marked: the keeper's file because the keeper gained
                        // content, and this file because it loses a definition.
                        dirty.add(keeperFiles.get(keeper));
                        dirty.add(file);
                        // Inside a declare-styleable the entry is stripped to a bare reference so
                        // the styleable still lists the attr. A top-level duplicate is removed
                        // outright.
                        if (((Element) attr.getParentNode()).getTagName().equals("declare-styleable")) {
                            attr.removeAttribute("format");
                            for (Element c : children(attr)) attr.removeChild(c);
                        } else {
                            attr.getParentNode().removeChild(attr);
                        }
                    }
                }
            }
        }
        // Only changed files are written back; all others stay exactly as extracted.
        for (Path file : dirty) write(docs.get(file), file);
    }

    /**
     * Joins the two format lists in order without repeats, then copies over each enum or flag
     * child whose name the keeper lacks.
     */
    static void mergeInto(Element keeper, Element other) {
        if (other.hasAttribute("format")) {
            Set<String> formats = new LinkedHashSet<>();
            if (keeper.hasAttribute("format")) formats.addAll(Arrays.asList(keeper.getAttribute("format").split("\\|")));
            formats.addAll(Arrays.asList(other.getAttribute("format").split("\\|")));
            // For example, a keeper with enum children and no format, merged with an attr of
            // format="enum", is left without a format; any other union is written.
            if (children(keeper).isEmpty() || !formats.equals(Set.of("enum")) && !formats.equals(Set.of("flags")))
                keeper.setAttribute("format", String.join("|", formats));
        }
        Set<String> have = new HashSet<>();
        for (Element c : children(keeper)) have.add(c.getAttribute("name"));
        for (Element c : children(other)) {
            // have.add returns false for a name the keeper already has, so a shared value keeps
            // the keeper's number. importNode is needed because the two attrs belong to different
            // documents.
            if (have.add(c.getAttribute("name"))) keeper.appendChild(keeper.getOwnerDocument().importNode(c, true));
        }
    }

    /**
     * First reads every int field of the app R, keyed as type/name. Then, in each support R, any
     * field whose type/sup__name exists there takes that value. For example, if the app R has
     * layout sup__foo=0x7f0b0012, a support R's layout foo is set to 0x7f0b0012.
     */
    static void pointSupportR(Path gen, Set<String> packages) throws IOException {
        Map<String, String> values = new HashMap<>();
        // Only plain int fields match, so int[] styleable arrays keep their generated values.
        Pattern field = Pattern.compile("public static final int ([A-Za-z0-9_]+)=(0x[0-9a-f]+);");
        // Tracks the nested class currently being read (attr, layout and so on), so each field is
        // keyed by its type.
        Pattern cls = Pattern.compile("public static final class ([a-z]+) \\{");
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String type = "";
        for (String line : Files.readAllLines(appR)) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find()) values.put(type + "/" + f.group(1), f.group(2));
        }
        for (String pkg : packages) {
            Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            // A package for which aapt wrote no R file is skipped.
            if (!Files.exists(r)) continue;
            StringBuilder out = new StringBuilder();
            type = "";
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line);
                if (c.find()) type = c.group(1);
                Matcher f = field.matcher(line);
                if (f.find() && values.containsKey(type + "/sup__" + f.group(1))) {
                    line = line.replace(f.group(2), values.get(type + "/sup__" + f.group(1)));
                }
                out.append(line).append('\n');
            }
            Files.writeString(r, out);
        }
    }

    static String baseName(Path file) {
        String n = file.getFileName().toString();
        // Cuts at the first dot, with .9.png removed whole. For example, bg.9.png gives bg,
        // a.b.xml gives a, and noext stays as it is.
        return n.endsWith(".9.png") ? n.substring(0, n.length() - 6) : n.contains(".") ? n.substring(0, n.indexOf('.')) : n;
    }

    static List<Path> list(Path dir) throws IOException {
        if (dir == null || !Files.isDirectory(dir)) return List.of();
        // Sorting makes the walk order, and with it which attr definition comes first, the same on
        // every run.
        try (var s = Files.list(dir)) { return s.sorted().toList(); }
    }

    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        // Only element children are collected; text, comments and whitespace between tags are
        // skipped.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static Document parse(Path file) throws Exception {
        return parseString(Files.readString(file));
    }

    static Document parseString(String text) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF-8")));
    }

    static void write(Document doc, Path file) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order puts each folder's contents before the folder itself, so each folder
            // is empty by the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
