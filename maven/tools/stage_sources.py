#!/usr/bin/env python3
"""Copies the source folders listed in maven/sources.txt into the app module's target/staged-src, the
one source root that kotlinc, kapt and javac compile.
usage: stage_sources.py ROOT_DIR OUT_DIR
- a line is a folder or file under src/main/java/ or stubs/src/ (relative to ROOT_DIR); '#' starts a comment
- the R.java files (committed, and those of stubs/src) are left out: android_res.py compiles a copy of each with aapt's numbers"""
import os, shutil, sys

root, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
bases = [os.path.join(root, 'src/main/java'), os.path.join(root, 'stubs/src')]
shutil.rmtree(out, ignore_errors=True)
count = 0
for line in open(os.path.join(root, 'maven/sources.txt')):
    entry = line.split('#', 1)[0].strip()
    if not entry:
        continue
    path = os.path.join(root, entry)
    base = next(b for b in bases if path == b or path.startswith(b + os.sep))
    files = [path] if os.path.isfile(path) else [os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs]
    for f in files:
        if not f.endswith(('.kt', '.java')) or os.path.basename(f) == 'R.java':
            continue
        dst = os.path.join(out, os.path.relpath(f, base))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(f, dst)
        count += 1
print(f'[stage_sources] {count} files staged into {out}')
