#!/usr/bin/env python3
"""Copy SRC (src/main/java) to DEST, less every file that LEFT_OUT (left-out.txt: a path under src/main/java,
then '# reason') names. Only changed files are written, and files gone from the set are removed.
Usage: copy_sources.py SRC LEFT_OUT DEST"""
import os, shutil, sys

src, left_out, dest = sys.argv[1:4]
out = set()
if os.path.exists(left_out):
    for line in open(left_out, encoding='utf-8'):
        path = line.split('#', 1)[0].strip()
        if path:
            out.add(path)
want = set()
for d, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in out:
            want.add(rel)
for rel in want:
    s, t = os.path.join(src, rel), os.path.join(dest, rel)
    if os.path.exists(t) and os.path.getsize(t) == os.path.getsize(s) and open(s, 'rb').read() == open(t, 'rb').read():
        continue
    os.makedirs(os.path.dirname(t), exist_ok=True)
    shutil.copyfile(s, t)
for d, _, fs in os.walk(dest):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), dest)
        if rel not in want:
            os.remove(os.path.join(d, f))
print(f'copy_sources: {len(want)} files compiled, {len(out)} left out (left-out.txt)')
