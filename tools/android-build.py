#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources; see pom.xml and README.md).

1. AARs that maven-dependency-plugin copied to target/aar/{main,test}: classes.jar and libs/*.jar are unzipped onto
   the class path (target/classes, or target/test-aar-classes for test ones); res/, R.txt and the manifest are kept.
2. The AARs' resources are rewritten into a form Debian's aapt (v1, API 29 framework) reads.
3. aapt links src/main/res over them: target/app.ap_ (Robolectric's resource apk) and target/R.txt.
4. R classes with the app's ids: co.jaldenia.abako.abako.R, the same ids as co.jaldenia.abako.delivery.R and
   co.jaldenia.abako.common.R, and each library's R from its own R.txt.
5. target/test-config/com/android/tools/test_config.properties for Robolectric.
6. The sources named in build-list.txt are copied from src/main/java to target/listed-src.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "co.jaldenia.abako.abako"
SAME_IDS = ["co.jaldenia.abako.delivery", "co.jaldenia.abako.common"]
# Old support libraries: their classes are supertypes of older UI libraries; their resources clash with AndroidX's.
NO_RES = re.compile(r"^(support-|appcompat-v7|animated-vector-drawable|recyclerview-v7)")
LSTAR = 0x01010647


def unzip_aars():
    aars = []
    for scope, classes in (("main", os.path.join(T, "classes")), ("test", os.path.join(T, "test-aar-classes"))):
        folder = os.path.join(T, "aar", scope)
        if not os.path.isdir(folder):
            continue
        for f in sorted(os.listdir(folder)):
            if not f.endswith(".aar"):
                continue
            name = f[:-4]
            out = os.path.join(T, "aar-x", name)
            stamp = os.path.join(out, ".classes-in-" + os.path.basename(classes))
            with zipfile.ZipFile(os.path.join(folder, f)) as z:
                if not os.path.exists(stamp) or not os.path.isdir(classes):
                    shutil.rmtree(out, ignore_errors=True)
                    os.makedirs(out)
                    for member in z.namelist():
                        if member.startswith("res/") or member in ("R.txt", "AndroidManifest.xml"):
                            z.extract(member, out)
                    for member in z.namelist():
                        if member == "classes.jar" or (member.startswith("libs/") and member.endswith(".jar")):
                            z.extract(member, out)
                            with zipfile.ZipFile(os.path.join(out, member)) as jar:
                                for entry in jar.namelist():
                                    if not entry.endswith("/") and (not entry.startswith("META-INF/") or entry.endswith(".kotlin_module")):
                                        jar.extract(entry, classes)
                    open(stamp, "w").close()
            if scope == "main":
                aars.append((name, out))
    return aars


def manifest_package(path):
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(aars):
    """Copies each library's res/ to target/aar-res/<name>, in the form aapt v1 reads."""
    macros = {}
    for name, out in aars:
        for dirpath, _, files in os.walk(os.path.join(out, "res")):
            for f in files:
                if f.endswith(".xml") and "/values" in dirpath:
                    for k, v in MACRO.findall(open(os.path.join(dirpath, f), encoding="utf-8").read()):
                        macros[k] = v.strip()
    dirs = []
    for name, out in aars:
        src = os.path.join(out, "res")
        if NO_RES.match(name) or not os.path.isdir(src):
            continue
        dst = os.path.join(T, "aar-res", name)
        shutil.rmtree(dst, ignore_errors=True)
        for folder in sorted(os.listdir(src)):
            m = re.search(r"-v(\d+)$", folder)
            if m and int(m.group(1)) > 29:
                continue
            os.makedirs(os.path.join(dst, folder))
            for f in os.listdir(os.path.join(src, folder)):
                a, b = os.path.join(src, folder, f), os.path.join(dst, folder, f)
                if not f.endswith(".xml"):
                    shutil.copy(a, b)
                    continue
                text = open(a, encoding="utf-8").read()
                text = MACRO.sub("", text)
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), "@null"), text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = text.replace('"@id/', '"@+id/')
                open(b, "w", encoding="utf-8").write(text)
        if os.path.isdir(dst):
            dirs.append(dst)
    return dirs


def aapt(res_dirs):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-F", os.path.join(T, "app.ap_"), "-J", os.path.join(T, "aapt-r"), "--output-text-symbols", T]
    os.makedirs(os.path.join(T, "aapt-r"), exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, "src/main/res")):
        cmd += ["-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")


def read_rtxt(path):
    """(type, name) -> value text, in file order."""
    entries = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return entries


def put_lstar_back(entries):
    key = ("styleable", "ColorStateListItem")
    if key not in entries or ("styleable", "ColorStateListItem_android_lStar") in entries:
        return
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", entries[key][1])]
    at = sum(1 for i in ids if i < LSTAR)
    for (t, n), (kind, v) in list(entries.items()):
        if t == "styleable" and n.startswith("ColorStateListItem_") and kind == "int" and int(v) >= at:
            entries[(t, n)] = (kind, str(int(v) + 1))
    ids.insert(at, LSTAR)
    entries[key] = ("int[]", "{ " + ", ".join("0x%08x" % i for i in ids) + " }")
    entries[("styleable", "ColorStateListItem_android_lStar")] = ("int", str(at))


def write_r(package, entries, keys, final):
    by_type = {}
    for k in keys:
        if k in entries:
            by_type.setdefault(k[0], []).append(k)
    out = os.path.join(T, "generated-sources", "r", *package.split("."))
    os.makedirs(out, exist_ok=True)
    mod = "public static final" if final else "public static"
    lines = ["/* Generated by tools/android-build.py from aapt's symbols. */", "package %s;" % package, "",
             "public final class R {"]
    for t in sorted(by_type):
        lines.append("  public static final class %s {" % t)
        for k in by_type[t]:
            kind, v = entries[k]
            lines.append("    %s %s %s = %s;" % (mod, kind, k[1], v))
        lines.append("  }")
    lines.append("}")
    open(os.path.join(out, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def r_classes(aars):
    shutil.rmtree(os.path.join(T, "generated-sources", "r"), ignore_errors=True)
    entries = read_rtxt(os.path.join(T, "R.txt"))
    put_lstar_back(entries)
    for (t, n), v in list(entries.items()):
        if t == "xml" and n.endswith("_navigation"):  # aapt v1 has no navigation type: the graphs live in res/xml
            entries[("navigation", n)] = v
    for package in [APP_PACKAGE] + SAME_IDS:
        write_r(package, entries, list(entries), True)
    libs = {}
    for name, out in aars:
        package = manifest_package(os.path.join(out, "AndroidManifest.xml"))
        rtxt = os.path.join(out, "R.txt")
        if package and os.path.exists(rtxt):  # old support libraries too: their R takes the AndroidX ids of the same names
            lib = read_rtxt(rtxt)
            for k, (kind, v) in lib.items():  # names AndroidX lacks get 0, so their classes load (appcompat-v7's drawable tables)
                if kind == "int" and k[0] != "styleable":
                    entries.setdefault(k, ("int", "0"))
            libs.setdefault(package, []).extend(lib)
    for package, keys in libs.items():
        if package not in [APP_PACKAGE] + SAME_IDS:
            write_r(package, entries, list(dict.fromkeys(keys)), False)


def test_config():
    out = os.path.join(T, "test-config", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.join(T, "app.ap_"), APP_PACKAGE))


def listed_sources():
    dst = os.path.join(T, "listed-src")
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    missing = []
    for line in open(os.path.join(ROOT, "build-list.txt"), encoding="utf-8"):
        path = line.strip()
        if not path or path.startswith("#"):
            continue
        src = os.path.join(ROOT, path)
        if not os.path.isfile(src):
            missing.append(path)
            continue
        rel = os.path.relpath(src, os.path.join(ROOT, "src/main/java"))
        os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
        shutil.copy2(src, os.path.join(dst, rel))
    if missing:
        sys.exit("build-list.txt names missing files:\n" + "\n".join(missing))


if __name__ == "__main__":
    aars = unzip_aars()
    aapt(rewrite_res(aars))
    r_classes(aars)
    test_config()
    # The project's classes of the last build go: Dagger skips a factory it finds on kapt's class path,
    # and javac's incremental pass then drops that stale class, so a second build missed it.
    shutil.rmtree(os.path.join(T, "classes", "co"), ignore_errors=True)
    deps = os.path.join(T, "classes", "hilt_aggregated_deps")
    for f in os.listdir(deps) if os.path.isdir(deps) else []:
        if f.startswith("_co_jaldenia_"):
            os.remove(os.path.join(deps, f))
    listed_sources()
