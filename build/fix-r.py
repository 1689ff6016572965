#!/usr/bin/env python3
"""Post-processes the R.java files that aapt2 wrote: drops their javadoc (it makes them many times
larger than the code that reads them), and puts back into each styleable the framework attributes
newer than API 29 that build/fix-res.py had to take out of the libraries' resources, since the
libraries' code reads those fields (e.g. ColorStateListItem_android_lStar). An attribute that the
API 29 framework lacks is never set, so reading it gives the caller's default.
Arguments: the folder of generated R sources, the dropped.txt list that fix-res.py wrote."""
import pathlib, re, sys

dropped = {}
for line in pathlib.Path(sys.argv[2]).read_text().split("\n"):
    if line.strip():
        styleable, attr, attr_id = line.split()
        dropped.setdefault(styleable, []).append((attr, int(attr_id)))

for f in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = re.sub(r"\n\s*/\*\*.*?\*/", "", f.read_text(encoding="utf-8"), flags=re.S)
    for styleable, attrs in dropped.items():
        m = re.search(r"public static final int\[\] %s=\{([^}]*)\};" % re.escape(styleable), text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        fields = {name: int(i) for name, i in re.findall(r"public static final int (%s_\w+)=(\d+);" % re.escape(styleable), text)}
        by_index = {i: name for name, i in fields.items()}
        entries = [(ids[i], by_index.get(i)) for i in range(len(ids))]
        for attr, attr_id in attrs:
            if f"{styleable}_android_{attr}" not in fields:
                entries.append((attr_id, f"{styleable}_android_{attr}"))
        entries.sort(key=lambda e: e[0])
        array = "public static final int[] %s={\n      %s\n    };" % (styleable, ", ".join("0x%08x" % e[0] for e in entries))
        text = text[:m.start()] + array + text[m.end():]
        text = re.sub(r"\n\s*public static final int %s_\w+=\d+;" % re.escape(styleable), "", text)
        decl = "".join("\n    public static final int %s=%d;" % (name, i) for i, (_, name) in enumerate(entries) if name)
        pos = text.index(array) + len(array)
        text = text[:pos] + decl + text[pos:]
    f.write_text(text, encoding="utf-8")
