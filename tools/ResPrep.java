/*
 * Prepares library resources and manifests for an aapt v1 build and generates matching R classes,
 * through three subcommands that share static state and files in the out directory. prep must run
 * first. It extracts each AAR, then collects macros and attr definitions from the app and from
 * every library in priority order (pass 1). Only after that does it rewrite each library's res
 * tree (pass 2), because the rewrite reads the ownership, format and framework sets that pass 1
 * and loadFramework filled. prep also writes libs.txt and framework-public.txt, which manifest and
 * rgen read back, so those two need an earlier prep into the same out directory. All XML goes
 * through one namespace-aware parser and one serializer.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/** Java 11+ single-file program, run by tools/resources.sh (no compile step).
 *  prep <framework-res.apk> <aars dir> <out dir> <app res dir>
 *      Extracts res/, assets/, R.txt and the package of every AAR into <out>/<aar>/ (cached by the
 *      AAR's size and time), then rewrites the library resources into a form Debian's aapt v1 reads:
 *      framework attributes/references its API 29 framework-res lacks (android:lStar...) are dropped,
 *      values-v31+ folders are skipped, <macro>s are inlined, inline <aapt:attr> resources become
 *      files, the aapt2 shorthands <id>, <font> and percent <dimen> become <item type=...>, forward
 *      @id references become @+id, style items for attrs no library declares are dropped, an attr
 *      defined in several places keeps one definition (the app's first, else a union of formats),
 *      strings with several non-positional arguments get formatted="false". Writes <out>/libs.txt
 *      (dir, package, has-res) in -S priority order and <out>/filter.log (what was dropped).
 *  manifest <app manifest> <out dir> <merged manifest> [name=value placeholders...]
 *      Merges the libraries' permissions and application components (providers, services,
 *      receivers, activities, meta-data such as Firebase's component registrars) into the app's
 *      manifest, as the Android build's manifest merger does: the app's declarations win, a
 *      component several libraries declare gets the union of its children, tools:node="remove" removes.
 *  rgen <aapt R.txt> <out dir> <src dir> <AppResources.java>
 *      Writes R.java for every library package from that library's own R.txt, with the ids of the
 *      packaged table (framework attrs in styleables keep their real ids even when aapt v1's
 *      framework-res lacks them), and checks that AppResources.java matches the table. */
public class ResPrep {
    /**
     * Leads the cache key that prep writes to .filtered, so changing it makes the next prep
     * rewrite every library even when no AAR changed.
     */
    static final String VERSION = "10";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Highest -vN folder qualifier that skipDir lets through: values-v30 is read, while values-v31
     * and drawable-v33 are skipped by both passes.
     */
    static final int MAX_API = 30;
    /**
     * Filled by loadFramework in prep, or straight from framework-public.txt in manifest. badRef,
     * filterValues and filterElement all test against it, so it must be loaded before any
     * filtering runs.
     */
    static Set<String> fw = new HashSet<>();          // public framework resources, "type/name"
    /**
     * Macro name to its trimmed body. The first definition seen wins, and the app's values are
     * read before any library's.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * The where strings have the form owner/dir/file, the same form filterTree builds, so
     * stripAttr can compare them. stripAttr appends #kept once that definition has been written.
     */
    static Map<String, String> attrOwner = new HashMap<>(); // attr name -> "dir|file" that keeps the definition
    /**
     * Format of the kept definition, possibly a union such as color|reference. It is empty when
     * the owner is an enum or flag attr written without a format.
     */
    static Map<String, String> attrFormat = new HashMap<>();
    static Set<String> attrNames = new HashSet<>();     // every attr any values file declares
    /**
     * Totals printed at the end of prep; dropped counts every item removed by drop or
     * filterElement.
     */
    static int dropped, rewritten;
    /**
     * Lines for filter.log, which only prep writes.
     */
    static List<String> log = new ArrayList<>();

    /**
     * a[0] names the subcommand and an unknown one throws; each subcommand reads its paths
     * positionally from a[1] onward.
     */
    public static void main(String[] a) throws Exception {
        if (a[0].equals("prep")) prep(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4]));
        else if (a[0].equals("rgen")) rgen(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4]));
        else if (a[0].equals("manifest")) manifest(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Arrays.copyOfRange(a, 4, a.length));
        else throw new IllegalArgumentException(a[0]);
    }

    // ---------------------------------------------------------------- prep
    static void prep(Path fwApk, Path aarDir, Path out, Path appRes) throws Exception {
        // Runs both passes only when something changed. The key built in all covers VERSION, each
        // AAR's name, size and modification time, and the app's attr formats.
        Files.createDirectories(out);
        List<Path> aars;
        // Sorted by file name, so the key and the tie order below do not depend on directory
        // listing order.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        StringBuilder all = new StringBuilder(VERSION);
        Map<String, String> pkgOf = new LinkedHashMap<>();
        int extracted = 0;
        for (Path aar : aars) {
            String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // The stamp is size:modification-millis. An AAR whose stamp matches its .stamp file is
            // not extracted again.
            String stamp = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
            all.append(base).append(stamp);
            Path d = out.resolve(base), st = d.resolve(".stamp");
            // The stamp is written only after extract returns, so an extraction that throws is
            // repeated on the next run.
            if (!(Files.exists(st) && Files.readString(st).equals(stamp))) { extract(aar, d); Files.writeString(st, stamp); extracted++; }
            Path m = d.resolve("raw/AndroidManifest.xml");
            Matcher mm = Files.exists(m) ? Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m)) : null;
            // A library without a manifest or package attribute gets the empty package, and rgen
            // generates no R class for it.
            pkgOf.put(base, mm != null && mm.find() ? mm.group(1) : "");
        }
        // The app's own attr definitions decide which library definitions stay, so they are part of the key.
        collectDefs(appRes, "app");
        // At this point attrFormat holds only the app's attrs. The TreeMap sorts them by name, so
        // the key does not depend on HashMap order.
        new TreeMap<>(attrFormat).forEach((k, v) -> all.append(k).append('=').append(v).append(';'));
        Path fst = out.resolve(".filtered");
        // Cached results are reused only when nothing was extracted and the key matches.
        // loadFramework runs after this test, so an unchanged build never calls aapt.
        if (extracted == 0 && Files.exists(fst) && Files.readString(fst).equals(all.toString())) {
            System.out.println("ResPrep: " + aars.size() + " AARs, unchanged");
            return;
        }
        loadFramework(fwApk, out);
        // Priority: libraries with the larger R.txt (which include their dependencies' symbols) first.
        List<String> order = new ArrayList<>(pkgOf.keySet());
        Map<String, Long> size = new HashMap<>();
        for (String b : order) { Path r = out.resolve(b).resolve("raw/R.txt"); size.put(b, Files.exists(r) ? Files.size(r) : 0); }
        // Orders libraries by descending R.txt size, then by name; a library without an R.txt
        // counts as size 0 and goes last. With sizes a=400, b=900 and c=400, the order is b, a, c.
        // Pass 1 follows this order, so for an attr the app does not define, the earliest library
        // in it owns the attr.
        order.sort(Comparator.comparing((String b) -> -size.get(b)).thenComparing(b -> b));
        // Pass 1: macros and attr definitions (the app's own, read above, come first and win).
        for (String b : order) collectDefs(out.resolve(b).resolve("raw/res"), b);
        // Pass 2: rewrite.
        StringBuilder libs = new StringBuilder();
        for (String b : order) {
            Path src = out.resolve(b).resolve("raw/res"), dst = out.resolve(b).resolve("res");
            // Clears the previous output, so a file removed from the library does not survive from
            // an earlier run.
            deleteTree(dst);
            // has is false when the library has no raw/res or when that folder holds no file;
            // libs.txt then marks it with a dash.
            boolean has = Files.isDirectory(src) && filterTree(src, dst, b);
            // Each line holds dir, package, and res or a dash, separated by tabs; manifest and
            // rgen split the lines on the tab.
            libs.append(b).append('\t').append(pkgOf.get(b)).append('\t').append(has ? "res" : "-").append('\n');
        }
        Files.writeString(out.resolve("libs.txt"), libs.toString());
        Files.write(out.resolve("filter.log"), log);
        // The key is written last, so a run that fails before this point is redone in full next
        // time.
        Files.writeString(fst, all.toString());
        System.out.println("ResPrep: " + aars.size() + " AARs, " + extracted + " extracted, " + rewritten + " files rewritten, "
            + dropped + " items dropped (see " + out.resolve("filter.log") + ")");
    }

    /**
     * Replaces d with a fresh raw/ copy holding only res/, assets/, R.txt and AndroidManifest.xml.
     * Directory entries are skipped because the parent folders are created per file.
     */
    static void extract(Path aar, Path d) throws IOException {
        deleteTree(d);
        Path raw = d.resolve("raw");
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory() || !(n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                Path t = raw.resolve(n).normalize();
                // An entry whose normalized path leaves raw/, such as res/../../x, is skipped.
                if (!t.startsWith(raw)) continue;
                Files.createDirectories(t.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    static void loadFramework(Path apk, Path out) throws Exception {
        Path cache = out.resolve("framework-public.txt");
        // The cached list is rebuilt when it is missing or older than the framework APK; otherwise
        // aapt is not run.
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(apk)) < 0) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
            Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([\\w-]+)/([\\w.]+): flags=0x([0-9a-f]+)");
            List<String> names = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = sp.matcher(l);
                    // Keeps only spec lines whose flags have bit 0x40000000 set, stored as
                    // type/name, for example attr/textColor.
                    if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) names.add(m.group(1) + "/" + m.group(2));
                }
            }
            // A nonzero exit or an empty list throws before the cache is written, so a failed dump
            // is never cached.
            if (p.waitFor() != 0 || names.isEmpty()) throw new IOException("aapt dump resources " + apk + " failed");
            Files.write(cache, names);
        }
        // Adds to fw rather than replacing it; the entries are type/name strings, the form badRef
        // looks up.
        fw.addAll(Files.readAllLines(cache));
    }

    static boolean skipDir(String dir) {
        // Only a -vN at the very end of the name counts: values-night-v31 is skipped, while
        // values-v21 and values-land are kept.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
    }

    static void collectDefs(Path res, String owner) throws Exception {
        // Reads only the values folders that skipDir allows, in sorted order, so the file that
        // owns an attr is the same on every run. Files that fail to parse are ignored here.
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.sorted().collect(Collectors.toList())) {
                String dn = dir.getFileName().toString();
                if (!dn.startsWith("values") || skipDir(dn)) continue;
                try (Stream<Path> fs = Files.list(dir)) {
                    for (Path f : fs.sorted().filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                        Document doc = parse(f);
                        if (doc == null) continue;
                        for (Element e : children(doc.getDocumentElement())) {
                            // A macro keeps the first body seen. An attr, whether at top level or
                            // inside a declare-styleable, is passed to defAttr with the same where
                            // string that filterTree later builds.
                            if (e.getTagName().equals("macro")) macros.putIfAbsent(e.getAttribute("name"), e.getTextContent().trim());
                            else if (e.getTagName().equals("attr")) defAttr(e, owner + "/" + dn + "/" + f.getFileName());
                            else if (e.getTagName().equals("declare-styleable"))
                                for (Element c : children(e)) if (c.getTagName().equals("attr")) defAttr(c, owner + "/" + dn + "/" + f.getFileName());
                        }
                    }
                }
            }
        }
    }

    static void defAttr(Element e, String where) {
        String n = e.getAttribute("name"), f = e.getAttribute("format");
        // attrNames takes every name, including references and android: names, because
        // filterValues uses it to decide which unprefixed style items are known.
        attrNames.add(n);
        // An android: attr, or a bare reference with no format and no enum or flag children, never
        // becomes the owner.
        if (n.startsWith("android:") || (f.isEmpty() && children(e).isEmpty())) return;
        // The first definition seen owns the attr: the app's, or else the earliest library's in
        // priority order.
        if (!attrOwner.containsKey(n)) { attrOwner.put(n, where); attrFormat.put(n, f); return; }
        String have = attrFormat.get(n);
        // Only plain formats are merged. A later enum or flag definition, a later empty format, or
        // an owner with no format leaves the owner's format as it is.
        if (f.isEmpty() || !children(e).isEmpty() || have.isEmpty()) return;
        // Union of plain formats, carried by the one definition that stays.
        Set<String> u = new LinkedHashSet<>(Arrays.asList(have.split("\\|")));
        // Example: the owner has color and this definition has reference|color; the union is
        // color|reference, with the owner's formats first.
        u.addAll(Arrays.asList(f.split("\\|")));
        String merged = String.join("|", u);
        if (merged.equals(have)) return;
        // The app's format is never widened; the difference is only logged as a WARN line.
        if (attrOwner.get(n).startsWith("app/")) log.add("WARN attr " + n + ": app format " + have + ", " + where + " has " + f);
        else attrFormat.put(n, merged);
    }

    static boolean filterTree(Path src, Path dst, String owner) throws Exception {
        // Returns whether any file was written to dst.
        boolean any = false;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(src)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            String dn = dir.getFileName().toString();
            if (!Files.isDirectory(dir) || skipDir(dn)) continue;
            List<Path> files;
            try (Stream<Path> fs = Files.list(dir)) { files = fs.sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                // The output keeps the source folder and file name; extracted inline resources go
                // to other folders through extractInline.
                Path t = dst.resolve(dn).resolve(f.getFileName().toString());
                Files.createDirectories(t.getParent());
                // Non-XML files, such as images, are copied unchanged.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); any = true; continue; }
                String text = Files.readString(f, StandardCharsets.UTF_8);
                String orig = text;
                // Macros are replaced in the raw text before parsing, using the bodies collected
                // in pass 1.
                if (text.contains("@macro/")) text = inlineMacros(text);
                Document doc = parse(text);
                // A file that still does not parse is logged and not copied at all.
                if (doc == null) { log.add("SKIP unparsable " + f); continue; }
                // A one-element array, so the filter helpers can report a change. It starts true
                // when macro inlining has already altered the text.
                boolean[] ch = {!text.equals(orig)};
                List<Document> extra = new ArrayList<>();
                String where = owner + "/" + dn + "/" + f.getFileName();
                // Files in values folders go through filterValues. Every other XML file gets the
                // attribute filter plus inline-resource extraction.
                if (dn.startsWith("values")) filterValues(doc, where, ch);
                else {
                    filterElement(doc.getDocumentElement(), where, ch);
                    extractInline(doc, dst, dn, f.getFileName().toString().replace(".xml", ""), ch);
                }
                // An untouched file is written back as its original text, so only changed files
                // are reserialized by the Transformer.
                if (ch[0]) { write(doc, t); rewritten++; } else Files.writeString(t, orig, StandardCharsets.UTF_8);
                any = true;
            }
        }
        return any;
    }

    static String inlineMacros(String text) {
        // Replaces each @macro/name with its body, following macro-to-macro chains for at most 10
        // steps. If a maps to @macro/b and b maps to @string/x, then @macro/a becomes @string/x.
        // An unknown name stays as written, and quoteReplacement keeps any $ and backslash in a
        // body literal.
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            for (int i = 0; v != null && v.startsWith("@macro/") && i < 10; i++) v = macros.get(v.substring(7));
            m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** A reference to a framework resource aapt v1's framework-res doesn't have. */
    static boolean badRef(String v) {
        // Matches @android:type/name, ?android:name and the @*android: forms. Without a type the
        // name is taken as an attr, so ?android:colorAccent is looked up as attr/colorAccent. One
        // unknown match makes the whole value bad, and a value with no android: reference is never
        // bad.
        Matcher m = Pattern.compile("[@?]\\*?android:(?:([\\w-]+)/)?([\\w.]+)").matcher(v);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!fw.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static void filterValues(Document doc, String where, boolean[] ch) {
        // children returns a snapshot list, so the loop can drop or replace children of root as it
        // goes.
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName(), name = e.getAttribute("name");
            // These tags are removed outright; macro uses were already inlined from the bodies
            // collected in pass 1.
            if (tag.equals("macro") || tag.equals("overlayable") || tag.startsWith("staging-public-group") || tag.equals("public")) {
                drop(e, where, tag + " " + name, ch); continue;
            }
            // id, font, and a dimen ending in % become an item with type set to the tag. For
            // example, a dimen named h with text 50% becomes an item of type dimen, name h and
            // text 50%.
            if (tag.equals("id") || tag.equals("font") || (tag.equals("dimen") && e.getTextContent().trim().endsWith("%"))) {
                // aapt2 shorthands for <item type="...">
                Element it = doc.createElement("item");
                it.setAttribute("type", tag); it.setAttribute("name", name); it.setTextContent(e.getTextContent());
                root.replaceChild(it, e); ch[0] = true; continue;
            }
            // A top-level attr keeps its definition only in the file pass 1 chose; in every other
            // file it is dropped.
            if (tag.equals("attr")) { if (!stripAttr(e, where, ch)) drop(e, where, "attr defined elsewhere " + name, ch); continue; }
            if (tag.equals("declare-styleable")) {
                // Within one styleable, a repeated attr name is dropped, and so is an android:
                // attr that fw lacks. A known android: attr loses its format, and every other attr
                // goes through stripAttr.
                Set<String> seen = new HashSet<>();
                for (Element c : children(e)) {
                    String an = c.getAttribute("name");
                    if (!seen.add(an) || (an.startsWith("android:") && !fw.contains("attr/" + an.substring(8)))) drop(c, where, name + " attr " + an, ch);
                    else if (an.startsWith("android:")) { if (c.hasAttribute("format")) { c.removeAttribute("format"); ch[0] = true; } }
                    else stripAttr(c, where, ch);
                }
                continue;
            }
            if (tag.equals("style") || tag.equals("array") || tag.equals("string-array") || tag.equals("integer-array") || tag.equals("plurals")) {
                // A style, array or plurals whose parent refers to a missing framework resource is
                // dropped whole; otherwise each of its children is checked.
                if (badRef(e.getAttribute("parent"))) { drop(e, where, "style with parent " + e.getAttribute("parent"), ch); continue; }
                for (Element c : children(e)) {
                    String in = c.getAttribute("name");
                    // A style item is unknown when it names an android: attr that fw lacks, or an
                    // unprefixed attr that no values file declared. Names with any other prefix
                    // are kept.
                    boolean unknown = tag.equals("style") && (in.startsWith("android:") ? !fw.contains("attr/" + in.substring(8)) : !in.contains(":") && !attrNames.contains(in));
                    // Unknown items, and items whose value refers to a missing framework resource,
                    // are dropped. Plurals items that stay get the same formatted check as
                    // strings.
                    if (unknown || badRef(c.getTextContent()))
                        drop(c, where, name + " item " + in + " " + c.getTextContent().trim(), ch);
                    else if (tag.equals("plurals")) positional(c, ch);
                }
                continue;
            }
            // Any other element, such as a string, color, dimen or item, is dropped when its text
            // refers to a missing framework resource.
            if (badRef(e.getTextContent())) { drop(e, where, tag + " " + name + " = " + e.getTextContent().trim(), ch); continue; }
            if (tag.equals("string")) positional(e, ch);
        }
    }

    /** Keeps the one definition of an attr chosen in pass 1; elsewhere it becomes a plain reference. */
    /** Returns false for a top-level attr that another file defines (the caller drops it). */
    static boolean stripAttr(Element e, String where, boolean[] ch) {
        // Builds on defAttr's choice in pass 1. An android: attr, or one with no owner (a bare
        // reference everywhere), is left unchanged.
        String n = e.getAttribute("name"), owner = attrOwner.get(n);
        if (n.startsWith("android:") || owner == null) return true;
        if (where.equals(owner)) {
            // Marking the owner #kept means only the first definition in the owning file matches;
            // a second definition in that same file is treated as defined elsewhere.
            attrOwner.put(n, where + "#kept");
            // A plain owner definition takes the merged format from pass 1; for example, color
            // becomes color|reference.
            if (children(e).isEmpty() && !attrFormat.get(n).equals(e.getAttribute("format"))) { e.setAttribute("format", attrFormat.get(n)); ch[0] = true; }
            return true;
        }
        // When the parent's parent is the Document, the attr sits directly under the root;
        // returning false lets the caller drop it.
        if (e.getParentNode().getParentNode() instanceof Document) return false;
        // Inside a declare-styleable the attr stays as a reference: its format and its enum or
        // flag children are removed.
        if (e.hasAttribute("format") || !children(e).isEmpty()) {
            e.removeAttribute("format");
            for (Element c : children(e)) e.removeChild(c);
            ch[0] = true;
        }
        return true;
    }

    /** aapt v1 rejects several non-positional substitutions in one string (aapt2 only warns); such
     *  strings get formatted="false", which silences that check and changes nothing at run time. */
    static void positional(Element e, boolean[] ch) {
        // A string that already has a formatted attribute is left as it is.
        if (e.hasAttribute("formatted")) return;
        // %% is removed first, so escaped percent signs are not counted.
        String t = e.getTextContent().replace("%%", "");
        // Counts only non-positional specifiers: %1$s does not match because $ is not a letter.
        // "%s of %d" counts 2 and gets formatted="false"; "100%% %s" counts 1 and stays unchanged.
        Matcher m = Pattern.compile("%([-#+ 0,(]*\\d*(?:\\.\\d+)?[a-zA-Z])").matcher(t);
        int n = 0; while (m.find()) n++;
        if (n >= 2) { e.setAttribute("formatted", "false"); ch[0] = true; }
    }

    static void filterElement(Element e, String where, boolean[] ch) {
        NamedNodeMap at = e.getAttributes();
        // Walks the attributes from the end, because removing one shifts the indexes after it in
        // the NamedNodeMap.
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr x = (Attr) at.item(i);
            // Removes and logs an android: attribute that fw has no attr for, or any attribute
            // whose value refers to a missing framework resource.
            boolean bad = (ANDROID_NS.equals(x.getNamespaceURI()) && !fw.contains("attr/" + x.getLocalName())) || badRef(x.getValue());
            if (bad) { e.removeAttributeNode(x); dropped++; ch[0] = true; log.add("attr " + where + " <" + e.getTagName() + "> " + x.getName() + "=" + x.getValue()); }
            else if (x.getValue().startsWith("@id/")) { x.setValue("@+id/" + x.getValue().substring(4)); ch[0] = true; } // aapt v1 has no forward @id
        }
        // Recurses into every child element with the same change flag.
        for (Element c : children(e)) filterElement(c, where, ch);
    }

    /** Moves &lt;aapt:attr name="android:x"&gt;&lt;child/&gt;&lt;/aapt:attr&gt; into its own file, as aapt2 does. */
    static void extractInline(Document doc, Path dst, String dir, String base, boolean[] ch) throws Exception {
        // Visits the aapt-namespace attr elements from last to first; k numbers the extracted
        // files 0, 1 and so on in that visiting order.
        NodeList nl = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        // The source folder's qualifiers carry over: from drawable-night-v24, a gradient goes to
        // color-night-v24.
        String qual = dir.contains("-") ? dir.substring(dir.indexOf('-')) : "";
        for (int i = nl.getLength() - 1, k = 0; i >= 0; i--, k++) {
            Element ia = (Element) nl.item(i), parent = (Element) ia.getParentNode();
            List<Element> kids = children(ia);
            parent.removeChild(ia);
            ch[0] = true;
            // An empty aapt:attr is removed without creating a file.
            if (kids.isEmpty()) continue;
            Element child = kids.get(0);
            String tag = child.getTagName();
            // The resource type comes from the child's tag. gradient gives color, the animator
            // tags give animator, a tag ending in Interpolator gives interpolator, and anything
            // else gives drawable.
            String type = tag.equals("gradient") ? "color"
                : Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(tag) ? "animator"
                : tag.endsWith("Interpolator") ? "interpolator" : "drawable";
            // For example, the first extracted child of ic_star.xml is named aapt_ic_star__0.
            String name = "aapt_" + base + "__" + k;
            Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element imported = (Element) nd.importNode(child, true);
            nd.appendChild(imported);
            // The imported subtree gets its own android namespace declaration, since that may have
            // been declared only on the old root.
            if (!imported.hasAttribute("xmlns:android")) imported.setAttribute("xmlns:android", ANDROID_NS);
            Path t = dst.resolve(type + qual).resolve(name + ".xml");
            Files.createDirectories(t.getParent());
            // The new file is filtered like any other file and searched for further inline
            // resources. Each call gets its own flag, because the new file is written in every
            // case.
            filterElement(nd.getDocumentElement(), dir + "/" + name, new boolean[1]);
            extractInline(nd, dst, type + qual, name, new boolean[1]);
            write(nd, t);
            String an = ia.getAttribute("name");
            // The parent now refers to the new file, for example
            // android:fillColor="@color/aapt_ic_star__0". A name without the android: prefix is
            // set without a namespace.
            if (an.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, an, "@" + type + "/" + name);
            else parent.setAttribute(an, "@" + type + "/" + name);
        }
    }

    static void drop(Element e, String where, String what, boolean[] ch) {
        e.getParentNode().removeChild(e);
        dropped++; ch[0] = true;
        log.add("drop " + where + ": " + what);
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Collects only Element children into a new list, so callers may remove nodes while
        // looping over it.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static DocumentBuilder db;
    static Document parse(Path f) throws IOException { return parse(Files.readString(f, StandardCharsets.UTF_8)); }
    static Document parse(String text) {
        try {
            // One builder is made on first use and then reused. Namespace awareness is needed for
            // getAttributeNS and the aapt:attr lookup. Any parse failure returns null, and prep's
            // callers then skip the file.
            if (db == null) { DocumentBuilderFactory f = DocumentBuilderFactory.newInstance(); f.setNamespaceAware(true); db = f.newDocumentBuilder(); db.setErrorHandler(null); }
            return db.parse(new org.xml.sax.InputSource(new StringReader(text)));
        } catch (Exception ex) { return null; }
    }

    static Transformer tf;
    static void write(Document doc, Path t) throws Exception {
        if (tf == null) { tf = TransformerFactory.newInstance().newTransformer(); tf.setOutputProperty(OutputKeys.ENCODING, "utf-8"); }
        doc.setXmlStandalone(true);
        try (Writer w = Files.newBufferedWriter(t, StandardCharsets.UTF_8)) { tf.transform(new DOMSource(doc), new StreamResult(w)); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        // Deeper paths sort after their parents, so the reversed order deletes files before their
        // folders.
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }

    // ---------------------------------------------------------------- manifest
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    static void manifest(Path appManifest, Path out, Path merged, String[] placeholders) throws Exception {
        // Needs prep's framework-public.txt and libs.txt in out; libraries are merged in the
        // priority order of libs.txt.
        fw.addAll(Files.readAllLines(out.resolve("framework-public.txt")));
        Document app = parse(appManifest);
        Element root = app.getDocumentElement(), appl = first(root, "application");
        String pkg = root.getAttribute("package");
        // ${applicationId} and ${packageName} default to the app's package. Each name=value
        // argument, split at its first =, adds a placeholder or overrides one.
        Map<String, String> ph = new HashMap<>(Map.of("applicationId", pkg, "packageName", pkg));
        for (String p : placeholders) ph.put(p.substring(0, p.indexOf('=')), p.substring(p.indexOf('=') + 1));
        Map<String, Element> known = new HashMap<>();
        // Declarations are keyed perm:name for uses-permission* elements and tag:name for children
        // of application; fromApp records which keys came from the app.
        for (Element e : children(root)) if (e.getTagName().startsWith("uses-permission")) known.put("perm:" + e.getAttributeNS(ANDROID_NS, "name"), e);
        for (Element e : children(appl)) known.put(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"), e);
        Set<String> fromApp = new HashSet<>(known.keySet());
        int added = 0;
        for (String l : Files.readAllLines(out.resolve("libs.txt"))) {
            Path m = out.resolve(l.split("\t")[0]).resolve("raw/AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            String text = Files.readString(m);
            for (Map.Entry<String, String> e : ph.entrySet()) text = text.replace("${" + e.getKey() + "}", e.getValue());
            // Any ${ left after substitution stops the merge with an error that names the
            // manifest.
            if (text.contains("${")) throw new IllegalStateException("unresolved placeholder in " + m + ": pass it as name=value");
            Document lib = parse(text);
            Element lroot = lib.getDocumentElement(), lappl = first(lroot, "application");
            String lpkg = lroot.getAttribute("package");
            List<Element> items = new ArrayList<>();
            for (Element e : children(lroot)) if (e.getTagName().startsWith("uses-permission")) items.add(e);
            if (lappl != null) items.addAll(children(lappl));
            for (Element e : items) {
                boolean perm = e.getTagName().startsWith("uses-permission");
                String name = e.getAttributeNS(ANDROID_NS, "name");
                // A relative name such as .MyService becomes the library package plus .MyService.
                // It is written back so the imported copy carries the full name.
                if (name.startsWith(".")) { name = lpkg + name; e.setAttributeNS(ANDROID_NS, "android:name", name); }
                String key = (perm ? "perm" : e.getTagName()) + ":" + name, node = e.getAttributeNS(TOOLS_NS, "node");
                Element have = known.get(key);
                // tools:node="remove" removes an element that an earlier library added, but never
                // the app's own. It also forgets the key, so a later library may add the element
                // again.
                if (node.equals("remove")) { if (have != null && !fromApp.contains(key)) have.getParentNode().removeChild(have); known.remove(key); continue; }
                if (have != null) {
                    // An element the app declares is kept exactly as the app wrote it.
                    if (fromApp.contains(key)) continue;
                    Set<String> kids = new HashSet<>();
                    for (Element c : children(have)) kids.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name"));
                    // When another library already added the element, the children it lacks by
                    // tag:name are copied in, stripped of tools attributes.
                    for (Element c : children(e)) if (kids.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name"))) have.appendChild(clean(app.importNode(c, true)));
                    continue;
                }
                Element c = clean(app.importNode(e, true));
                // New permissions go before application; other new elements are appended to the
                // end of it.
                if (perm) root.insertBefore(c, appl); else appl.appendChild(c);
                known.put(key, c);
                added++;
            }
        }
        // The whole merged manifest then goes through the same framework filter as layouts, which
        // drops android: attributes that fw lacks.
        filterElement(root, "merged manifest", new boolean[1]);
        write(app, merged);
        System.out.println("ResPrep: merged manifest with " + added + " library declarations: " + merged);
    }

    static Element first(Element e, String tag) { for (Element c : children(e)) if (c.getTagName().equals(tag)) return c; return null; }

    /** Drops tools: attributes (and the library-only API attributes via filterElement later). */
    static Element clean(Node n) {
        // Removes every tools-namespace attribute, plus the xmlns:tools declaration itself (its
        // value is the tools URI), in the whole subtree.
        Element e = (Element) n;
        NamedNodeMap at = e.getAttributes();
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr x = (Attr) at.item(i);
            if (TOOLS_NS.equals(x.getNamespaceURI()) || TOOLS_NS.equals(x.getValue())) e.removeAttributeNode(x);
        }
        for (Element c : children(e)) clean(c);
        return e;
    }

    // ---------------------------------------------------------------- rgen
    static final Pattern LINE = Pattern.compile("int (\\w+) (\\w+) (0x[0-9a-fA-F]+|\\d+)");
    /**
     * LINE reads lines such as "int attr colorPrimary 0x7f030001"; ARR reads lines such as "int[]
     * styleable Name { 0x..., 0x... }".
     */
    static final Pattern ARR = Pattern.compile("int\\[\\] styleable (\\w+) \\{([^}]*)\\}");

    static void rgen(Path tableTxt, Path out, Path srcDir, Path appRes) throws Exception {
        // table maps type/name to its id, and tableArr maps a styleable name to its ids, both read
        // from the packaged table's R.txt.
        Map<String, Integer> table = new HashMap<>();
        Map<String, int[]> tableArr = new HashMap<>();
        for (String l : Files.readAllLines(tableTxt)) {
            Matcher m = LINE.matcher(l);
            if (m.matches()) table.put(m.group(1) + "/" + m.group(2), Integer.decode(m.group(3)));
            Matcher a = ARR.matcher(l);
            if (a.matches()) tableArr.put(a.group(1), ints(a.group(2)));
        }
        // Libraries, grouped by package.
        Map<String, List<Path>> byPkg = new TreeMap<>();
        // AARs that share one package are merged into one R class. A library with no package, or
        // with a missing or empty R.txt, gets none.
        for (String l : Files.readAllLines(out.resolve("libs.txt"))) {
            String[] f = l.split("\t");
            Path r = out.resolve(f[0]).resolve("raw/R.txt");
            if (!f[1].isEmpty() && Files.exists(r) && Files.size(r) > 0) byPkg.computeIfAbsent(f[1], k -> new ArrayList<>()).add(r);
        }
        int missing = 0, files = 0;
        List<String> miss = new ArrayList<>();
        for (Map.Entry<String, List<Path>> pe : byPkg.entrySet()) {
            String pkg = pe.getKey();
            if (pkg.equals("com.raldano.client.mobile")) continue;
            TreeMap<String, TreeMap<String, String>> cls = new TreeMap<>();
            for (Path r : pe.getValue()) {
                List<String> lines = Files.readAllLines(r);
                for (int i = 0; i < lines.size(); i++) {
                    String l = lines.get(i);
                    Matcher a = ARR.matcher(l);
                    if (a.matches()) {
                        String sname = a.group(1);
                        int[] lib = ints(a.group(2));
                        List<String> idxNames = new ArrayList<>();
                        while (i + 1 < lines.size() && lines.get(i + 1).startsWith("int styleable " + sname + "_")) idxNames.add(lines.get(++i));
                        // entry -> (id, index name)
                        List<long[]> ent = new ArrayList<>();
                        // The index lines after an array line are consumed together with it;
                        // nameAt maps each entry's position in the library to its constant name.
                        Map<Integer, String> nameAt = new HashMap<>();
                        for (String il : idxNames) {
                            Matcher m = LINE.matcher(il);
                            if (!m.matches()) continue;
                            int idx = Integer.decode(m.group(3));
                            String suf = m.group(2).substring(sname.length() + 1);
                            // For an android_ entry, the library's own array is checked at that
                            // index: if the id there has top byte 0x01, that id is kept. Otherwise
                            // the id is the table's attr for the suffix.
                            Integer id = suf.startsWith("android_") && idx < lib.length && (lib[idx] >>> 24) == 0x01 ? Integer.valueOf(lib[idx]) : table.get("attr/" + suf);
                            // An id missing from the table becomes 0 and is listed in
                            // rgen-missing.txt.
                            if (id == null) { missing++; miss.add(pkg + " styleable " + m.group(2)); id = 0; }
                            // Ids are held unsigned so the sort follows unsigned order; the second
                            // slot keeps the entry's original position.
                            ent.add(new long[]{id & 0xffffffffL, ent.size()});
                            nameAt.put(ent.size() - 1, m.group(2));
                        }
                        // The array is sorted by id, and each index constant is renumbered to its
                        // new position. Ids 0x7f030002 (first in R.txt) and 0x01010095 become {
                        // 0x01010095, 0x7f030002 }, so the first entry's constant is now 1.
                        ent.sort(Comparator.comparingLong(x -> x[0]));
                        StringBuilder arr = new StringBuilder();
                        TreeMap<String, String> st = cls.computeIfAbsent("styleable", k -> new TreeMap<>());
                        for (int k = 0; k < ent.size(); k++) {
                            arr.append(k == 0 ? "" : ", ").append(String.format("0x%08x", (int) ent.get(k)[0]));
                            st.put(nameAt.get((int) ent.get(k)[1]), "public static final int " + nameAt.get((int) ent.get(k)[1]) + " = " + k + ";");
                        }
                        st.put(sname, "public static final int[] " + sname + " = { " + arr + " };");
                        continue;
                    }
                    Matcher m = LINE.matcher(l);
                    // Other int lines, apart from leftover styleable index lines, take the table's
                    // id for type/name.
                    if (!m.matches() || m.group(1).equals("styleable")) continue;
                    Integer id = table.get(m.group(1) + "/" + m.group(2));
                    if (id == null) { missing++; miss.add(pkg + " " + m.group(1) + " " + m.group(2)); id = 0; }
                    // TreeMaps keep classes and constants sorted by name. A symbol that appears in
                    // several R.txt files of one package keeps the last value written.
                    cls.computeIfAbsent(m.group(1), k -> new TreeMap<>()).put(m.group(2), String.format("public static final int %s = 0x%08x;", m.group(2), id));
                }
            }
            StringBuilder sb = new StringBuilder("/* Generated by tools/ResPrep.java from the library's R.txt and the packaged resource table. */\npackage " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, TreeMap<String, String>> c : cls.entrySet()) {
                sb.append("    public static final class ").append(c.getKey()).append(" {\n        private ").append(c.getKey()).append("() {}\n");
                for (String v : c.getValue().values()) sb.append("        ").append(v).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path t = srcDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(t.getParent());
            Files.writeString(t, sb.toString());
            files++;
        }
        Files.write(out.resolve("rgen-missing.txt"), miss);
        System.out.println("ResPrep: " + files + " library R classes, " + missing + " symbols not in the table (see " + out.resolve("rgen-missing.txt") + ")");
        // Runs only after every R.java has been written; a mismatch there throws.
        checkAppResources(appRes, table, tableArr);
    }

    static int[] ints(String s) {
        // Accepts hex and decimal values; blank pieces are dropped, so { } gives an empty array.
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(x -> Integer.decode(x)).toArray();
    }

    /** Every AppResources value must be the table's id for that resource. */
    static void checkAppResources(Path src, Map<String, Integer> table, Map<String, int[]> arr) throws IOException {
        // Takes each class body as the text from its class header up to the next header. Only
        // public static int and int[] fields that are not final are checked, and a name missing
        // from the table counts as a mismatch. All mismatches are printed before the single
        // exception is thrown.
        String text = Files.readString(src);
        Matcher cm = Pattern.compile("public static final class (\\w+) \\{").matcher(text);
        List<Integer> starts = new ArrayList<>(); List<String> types = new ArrayList<>();
        while (cm.find()) { starts.add(cm.end()); types.add(cm.group(1)); }
        List<String> bad = new ArrayList<>();
        for (int i = 0; i < starts.size(); i++) {
            String body = text.substring(starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : text.length()), type = types.get(i);
            Matcher f = Pattern.compile("public static int (\\w+) = (-?\\d+);").matcher(body);
            while (f.find()) {
                Integer id = table.get(type + "/" + f.group(1));
                if (id == null || id != Integer.parseInt(f.group(2))) bad.add(type + "." + f.group(1) + " = " + f.group(2) + ", table: " + id);
            }
            Matcher g = Pattern.compile("public static int\\[\\] (\\w+) = new int\\[\\] \\{([^}]*)\\}").matcher(body);
            while (g.find()) {
                int[] want = arr.get(g.group(1)), have = ints(g.group(2));
                if (!Arrays.equals(want, have)) bad.add("styleable." + g.group(1) + " = " + Arrays.toString(have) + ", table: " + Arrays.toString(want));
            }
        }
        if (!bad.isEmpty()) {
            bad.forEach(b -> System.err.println("AppResources mismatch: " + b));
            throw new IllegalStateException(bad.size() + " AppResources values differ from the packaged resource table");
        }
        System.out.println("ResPrep: AppResources matches the resource table");
    }
}
