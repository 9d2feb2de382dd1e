#!/usr/bin/env python3
"""Build step run by Maven before compiling: unpacks the library AARs, runs Debian's aapt v1 over
the app's resources and each library's, and writes Robolectric's test_config.properties.

Usage: prepare.py <project dir> <build dir>
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
root, target = sys.argv[1], sys.argv[2]
aars = os.path.join(target, "aars")
libs = os.path.join(target, "aar-unpacked")
gen = os.path.join(target, "generated-sources", "r")
classes = os.path.join(target, "classes")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(gen, exist_ok=True)


def fix_values(text):
    """aapt v1 rewrites that keep the meaning of a library's values."""
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]*)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dst):
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) > 29:
            continue
        out = os.path.join(dst, folder)
        os.makedirs(out, exist_ok=True)
        for path in glob.glob(os.path.join(src, folder, "*")):
            name = os.path.basename(path)
            if folder.startswith("values"):
                with open(path, encoding="utf-8") as f:
                    text = fix_values(f.read())
            elif folder.startswith("layout") and name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = re.sub(r'"@id/', '"@+id/', f.read())
            else:
                shutil.copy(path, out)
                continue
            with open(os.path.join(out, name), "w", encoding="utf-8") as f:
                f.write(text)


# SmartRefreshLayout 2.x is published against the old support library and relies on Gradle's
# Jetifier; its classes get the same renames here (names in the class files' constant pools).
JETIFY = [(a.encode(), b.encode()) for a, b in [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]]
CP_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify(data):
    out, i, k, count = bytearray(data[:10]), 10, 1, struct.unpack(">H", data[8:10])[0]
    while k < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += b"\x01" + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + CP_SIZES[tag]]
            i += CP_SIZES[tag]
            k += 1 if tag in (5, 6) else 0
        k += 1
    return bytes(out + data[i:])


packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(libs, name)
    done = os.path.join(out, ".done")
    if not os.path.exists(done) or not os.path.exists(os.path.join(classes, "androidx")):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        if os.path.isdir(os.path.join(out, "res")):
            copy_res(os.path.join(out, "res"), os.path.join(out, "res-fixed"))
        open(done, "w").close()
    if name.startswith("refresh-"):
        with zipfile.ZipFile(os.path.join(out, "classes.jar")) as z:
            for entry in [e for e in z.namelist() if e.endswith(".class")]:
                with open(os.path.join(classes, entry), "rb") as f:
                    data = f.read()
                if b"android/support/" in data:
                    with open(os.path.join(classes, entry), "wb") as f:
                        f.write(jetify(data))
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        with open(manifest, encoding="utf-8") as f:
            pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res-fixed"))
            if pkg not in packages:
                packages.append(pkg)

apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
       "-S", os.path.join(root, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
assets = os.path.join(root, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
