#!/usr/bin/env python3
"""Rewrites the AARs' values files into the form that Debian's aapt (AAPT1, API 29) reads:
<id> tags become <item type="id">, <macro>s are put in place, attributes that a styleable
declares twice are kept once, framework attributes take no format and those newer than API 29
are dropped; in the other files ids are referred to with @+id, so that an id may be used before
the line that declares it."""
import re, sys, pathlib, xml.etree.ElementTree as ET

# Framework attributes newer than API 29, with their ids: the styleables that name them lose them
# here and get them back in R (build/fix-r.py), since the libraries' code reads those fields.
NEWER = {"android:lStar": 16844359, "android:preferMinimalPostProcessing": 16844300,
         "android:windowSplashScreenBackground": 16844332, "android:windowSplashScreenAnimatedIcon": 16844333,
         "android:windowSplashScreenAnimationDuration": 16844334, "android:windowSplashScreenBrandingImage": 16844335,
         "android:windowSplashScreenIconBackgroundColor": 16844336, "android:windowSplashScreenBehavior": 16844392}
ANDROID = "{http://schemas.android.com/apk/res/android}"

files = [p for p in pathlib.Path(sys.argv[1]).glob("*/values*/*.xml")]
macros = {}
dropped = set()
trees = {}
for f in files:
    try:
        tree = ET.parse(f)
    except ET.ParseError:
        continue
    trees[f] = tree
    root = tree.getroot()
    for m in list(root.findall("macro")):
        macros[m.get("name")] = (m.text or "").strip()
        root.remove(m)
for f, tree in trees.items():
    root = tree.getroot()
    for el in root.iter():
        if el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        if el.tag == "id":
            el.tag = "item"
            el.set("type", "id")
        if el.text and "@macro/" in el.text:
            el.text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), el.text)
    for parent in root.iter():
        seen = set()
        for child in list(parent):
            name = child.get("name")
            if child.tag in ("attr", "item") and name in NEWER:
                parent.remove(child)
                if parent.tag == "declare-styleable":
                    dropped.add(f"{parent.get('name')} {name[len('android:'):]} {NEWER[name]}")
            elif parent.tag == "declare-styleable" and child.tag == "attr":
                if name.startswith("android:"):
                    child.attrib.pop("format", None)
                if name in seen:
                    parent.remove(child)
                seen.add(name)
    tree.write(f, encoding="utf-8", xml_declaration=True)
(pathlib.Path(sys.argv[1]) / "dropped.txt").write_text("".join(d + "\n" for d in sorted(dropped)))

def macro(m):
    return macros.get(m.group(1), m.group(0))
for f in pathlib.Path(sys.argv[1]).glob("*/*/*.xml"):
    if f.parent.name.startswith("values"):
        continue
    text = f.read_text(encoding="utf-8")
    new = re.sub(r'"@id/', '"@+id/', re.sub(r"@macro/([\w.]+)", macro, text))
    if new != text:
        f.write_text(new, encoding="utf-8")
