#!/usr/bin/env python3
"""Make AAR res/ folders (written for aapt2) acceptable to the old aapt (v1). Edits in place, idempotent.
  - <id name="x"/>                          -> <item type="id" name="x"/>
  - <macro name="m">v</macro>               -> removed; every @macro/m in that res tree replaced by v
  - <attr format=".." name="android:x"/>    -> <attr name="android:x"/>   (framework attrs take no format)
  - the same <attr name=".."/> twice in one <declare-styleable> -> kept once
  - <dimen name="x">30%</dimen>             -> <item name="x" type="dimen">30%</item>
  - "@id/x" in layouts and other non-values XML -> "@+id/x" (aapt v1 rejects forward references)
Usage: fix_aar_res.py RES_DIR..."""
import os, re, sys

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
FW_ATTR_FMT = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"')
FW_ATTR_FMT2 = re.compile(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_REF = re.compile(r'\s*<attr\s+name="([^"]+)"\s*/>')

def dedupe_styleable(m):
    seen, body = set(), m.group(2)
    def keep(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return m.group(1) + ATTR_REF.sub(keep, body) + m.group(3)

def fix_tree(res):
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros, texts = {}, {}
    for p in files:
        with open(p, encoding='utf-8') as fh:
            texts[p] = fh.read()
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            for name, val in MACRO.findall(texts[p]):
                macros[name] = val.strip()
    for _ in range(10):                       # macros may name other macros
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
                  for k, v in macros.items()}
    for p, t in texts.items():
        o = t
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            t = ID_TAG.sub(r'<item type="id" name="\1"/>', t)
            t = MACRO.sub('', t)
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            t = FW_ATTR_FMT.sub(r'<attr name="\1"', t)
            t = FW_ATTR_FMT2.sub(r'<attr name="\1"', t)
            t = STYLEABLE.sub(dedupe_styleable, t)
        else:
            t = t.replace('"@id/', '"@+id/')
        if macros:
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if t != o:
            with open(p, 'w', encoding='utf-8') as fh:
                fh.write(t)

for r in sys.argv[1:]:
    fix_tree(r)
