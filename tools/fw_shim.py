#!/usr/bin/env python3
"""Framework symbols newer than the framework aapt links against (Debian's framework-res.apk, API 29):
find every android: symbol the AAR res name that FRAMEWORK_SYMBOLS lacks, look its (stable, public) id up in
the android.R classes of ANDROID_JAR (android-all, the compile class path), and write a tiny "android"
package (SHIM_DIR/AndroidManifest.xml + res/values/shim.xml, ids pinned with <public>) that
`aapt package -x` turns into a second -I. The app table then references the real ids, exactly as when
linking against a newer framework; at run time the real (sdk 35) framework supplies the values.
Usage: fw_shim.py FRAMEWORK_SYMBOLS ANDROID_JAR SHIM_DIR RES_DIR..."""
import os, re, struct, sys, zipfile

# formats of the attrs we know (the R class has no format; aapt encodes values by it): else "any"
ATTR_FORMATS = {'lStar': 'float'}

REF = re.compile(r'[@?]\*?android:(?:(\w+)/)?([\w.]+)')
XML_ATTR = re.compile(r'\sandroid:(\w+)\s*=')
NAMED = re.compile(r'<(?:item|attr)\s+name="android:([\w.]+)"')

def r_constants(jar, typ):
    """public static final int fields of android.R$typ (a minimal class-file reader)."""
    try:
        b = zipfile.ZipFile(jar).read(f'android/R${typ}.class')
    except KeyError:
        return {}
    pos, cp = 10, [None]
    n = struct.unpack('>H', b[8:10])[0]
    while len(cp) < n:
        tag = b[pos]
        if tag == 1:
            ln = struct.unpack('>H', b[pos + 1:pos + 3])[0]
            cp.append(b[pos + 3:pos + 3 + ln].decode('utf-8', 'replace')); pos += 3 + ln
        elif tag in (3, 4):
            cp.append(struct.unpack('>i', b[pos + 1:pos + 5])[0]); pos += 5
        elif tag in (5, 6):
            cp += [None, None]; pos += 9
        elif tag in (7, 8, 16, 19, 20):
            cp.append(None); pos += 3
        elif tag == 15:
            cp.append(None); pos += 4
        else:                      # 9 10 11 12 17 18
            cp.append(None); pos += 5
    pos += 6
    pos += 2 + 2 * struct.unpack('>H', b[pos:pos + 2])[0]       # interfaces
    out = {}
    nfields = struct.unpack('>H', b[pos:pos + 2])[0]; pos += 2
    for _ in range(nfields):
        _, name_i, _, nattr = struct.unpack('>HHHH', b[pos:pos + 8]); pos += 8
        for _ in range(nattr):
            an, ln = struct.unpack('>HI', b[pos:pos + 6])
            if cp[an] == 'ConstantValue':
                out[cp[name_i]] = cp[struct.unpack('>H', b[pos + 6:pos + 8])[0]]
            pos += 6 + ln
    return out

fw_syms_file, jar, shim, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
with open(fw_syms_file) as fh:
    have = set(l.strip() for l in fh if l.strip())
need = {}
for res in res_dirs:
    for d, _, fs in os.walk(res):
        values = os.path.basename(d).startswith('values')
        for f in fs:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            with open(p, encoding='utf-8') as fh:
                t = re.sub(r'<!--.*?-->', '', fh.read(), flags=re.S)
            refs = [(m.group(1) or 'attr', m.group(2)) for m in REF.finditer(t)]
            refs += [('attr', n) for n in NAMED.findall(t)]
            if not values:
                refs += [('attr', n) for n in XML_ATTR.findall(t)]
            for typ, name in refs:
                if f'{typ}/{name}' not in have:
                    need.setdefault((typ, name), os.path.relpath(p, os.path.dirname(os.path.dirname(res))))
consts, lines, unknown = {}, [], []
for (typ, name), where in sorted(need.items()):
    if typ not in consts:
        consts[typ] = r_constants(jar, typ)
    rid = consts[typ].get(name.replace('.', '_'))
    if rid is None:
        unknown.append(f'{typ}/{name} ({where})'); continue
    if typ == 'attr':
        fmt = ATTR_FORMATS.get(name)
        lines.append(f'    <attr name="{name}"' + (f' format="{fmt}"' if fmt else '') + '/>')
    elif typ == 'style':
        lines.append(f'    <style name="{name}"/>')
    elif typ in ('color', 'drawable'):
        lines.append(f'    <item type="{typ}" name="{name}">#00000000</item>')
    elif typ in ('dimen',):
        lines.append(f'    <dimen name="{name}">0dp</dimen>')
    elif typ in ('string',):
        lines.append(f'    <string name="{name}"></string>')
    elif typ in ('integer',):
        lines.append(f'    <integer name="{name}">0</integer>')
    elif typ in ('bool',):
        lines.append(f'    <bool name="{name}">false</bool>')
    elif typ == 'id':
        lines.append(f'    <item type="id" name="{name}"/>')
    else:
        unknown.append(f'{typ}/{name} ({where}): type not handled'); continue
    lines.append(f'    <public type="{typ}" name="{name}" id="0x{rid & 0xffffffff:08x}"/>')
    print(f'fw_shim: {typ}/{name} = 0x{rid & 0xffffffff:08x} (first used in {where})')
os.makedirs(os.path.join(shim, 'res', 'values'), exist_ok=True)
with open(os.path.join(shim, 'AndroidManifest.xml'), 'w') as fh:
    fh.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(shim, 'res', 'values', 'shim.xml'), 'w') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by fw_shim.py -->\n<resources>\n'
             + '\n'.join(lines) + ('\n' if lines else '') + '</resources>\n')
for u in unknown:
    print('fw_shim: NOT in android.R (aapt will fail):', u, file=sys.stderr)
print(f'fw_shim: {len(lines) // 2} framework symbols newer than the linked framework', file=sys.stderr)
