#!/usr/bin/env python3
"""Bring files into the build: run from inside a checkout.
  python3 tools/left_out.py [PATH ...]      (paths under src/main/java as left-out.txt writes them; none = every left-out file)
Removes those lines from left-out.txt, compiles (mvn -o compile), puts back each candidate that fails (with the
names it still needs as its reason), and repeats until the build compiles. A file that was already compiled and
now fails is reported as BROKEN and also put back (fix it instead!). Logs: target/left-out-N.log"""
import collections, os, re, subprocess, sys
top = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(top)
KT = re.compile(r'^\[ERROR\] file://' + re.escape(top) + r'/target/src-in/(\S+?\.kt):\d+:\d+ (.*)$')
JV = re.compile(r'^\[ERROR\] ' + re.escape(top) + r'/target/src-in/(\S+?\.java):\[\d+,\d+\] (.*)$')
lines = open('left-out.txt', encoding='utf-8').read().splitlines()
entries = collections.OrderedDict((l.split('#')[0].strip(), l) for l in lines if l.split('#')[0].strip())
cands = set(sys.argv[1:]) if len(sys.argv) > 1 else set(entries)
cands &= set(entries)
def write(ents):
    open('left-out.txt', 'w', encoding='utf-8').write(''.join(v + '\n' for v in ents.values()))
for c in cands:
    del entries[c]
write(entries)
os.makedirs('target', exist_ok=True)
for it in range(40):
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dmaven.compiler.maxerrs=100000'], capture_output=True, text=True)
    open(f'target/left-out-{it}.log', 'w').write(r.stdout)
    errs = collections.OrderedDict(); out = r.stdout.splitlines()
    for i, l in enumerate(out):
        m = KT.match(l) or JV.match(l)
        if m:
            msg = m.group(2)
            if JV.match(l) and i + 1 < len(out) and 'symbol:' in out[i + 1]:
                msg += ' ' + out[i + 1].strip()
            errs.setdefault(m.group(1), []).append(msg)
    print(f'round {it}: rc={r.returncode}, {len(errs)} files fail', flush=True)
    if not errs:
        if r.returncode:
            print('build failed without file errors: see', f'target/left-out-{it}.log'); sys.exit(1)
        break
    for f, ms in errs.items():
        names = []
        for msg in ms:
            for n in re.findall(r"Unresolved reference '([^']+)'|symbol:\s+\w+ (\S+)|package (\S+) does not exist", msg):
                n = next(x for x in n if x)
                if n not in names: names.append(n)
        reason = ('needs ' + ', '.join(names[:6])) if names else ms[0][:120]
        if f not in cands:
            print('BROKEN (was compiling):', f, '-', ms[0][:200])
        entries[f] = f'{f}  # {reason}'
    write(collections.OrderedDict(sorted(entries.items())))
back = [c for c in cands if c in entries]
print(f'{len(cands) - len(back)} of {len(cands)} candidates now compile; {len(entries)} files left out')
