#!/usr/bin/env python3
"""Write R.java for each library package, holding only the symbols that library lists in its own R.txt,
with the final ids from the app's R.txt (aapt --output-text-symbols). Much smaller than aapt's
--extra-packages, which copies every symbol into every package.
PACKAGE= (no R.txt) is one of the app's own module packages: it gets every symbol no library lists.
Usage: gen_lib_r.py APP_R_TXT OUT_DIR PACKAGE=LIB_R_TXT... PACKAGE=..."""
import collections, os, sys

def parse(path):
    out = collections.OrderedDict()
    with open(path) as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                kind, typ, name, val = parts
                out[(typ, name)] = (kind, val.strip())
    return out

app = parse(sys.argv[1])
gen = sys.argv[2]
specs = [spec.split('=', 1) for spec in sys.argv[3:]]
lib_syms = set(k for _, lib_txt in specs if lib_txt for k in parse(lib_txt))
for pkg, lib_txt in specs:
    by_type, missing = collections.OrderedDict(), 0
    for (typ, name) in (parse(lib_txt) if lib_txt else [k for k in app if k not in lib_syms]):
        if (typ, name) in app:
            by_type.setdefault(typ, []).append((name,) + app[(typ, name)])
        else:
            missing += 1
    lines = [f'package {pkg};', '', 'public final class R {']
    for typ, fields in by_type.items():
        lines.append(f'    public static final class {typ} {{')
        for name, kind, val in fields:
            jt = 'int[]' if kind == 'int[]' else 'int'
            lines.append(f'        public static final {jt} {name} = {val};')
        lines.append('    }')
    lines.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as fh:
        fh.write('\n'.join(lines) + '\n')
    if missing:
        print(f'gen_lib_r: {pkg}: {missing} symbols of its R.txt are not in the app table', file=sys.stderr)
