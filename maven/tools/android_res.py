#!/usr/bin/env python3
"""Android resource step for a Maven build without the Android SDK (Debian aapt v1 + framework-res.apk).
usage: android_res.py ROOT_DIR DEPS_DIR   (run by exec-maven-plugin in the android-deps module, after dependency:copy-dependencies of *.aar into DEPS_DIR/target/aars)
 - unpacks AARs (pom order), copies their classes.jar/libs/*.jar content into target/classes (test-scope AARs: target/test-classes)
 - filters library res for aapt v1 (tools/filter_res.py), converts app res/navigation/ into res/xml + <item type="navigation"> aliases
 - pins ids of every committed R.java (src/main/java/**/R.java) via a generated public.xml overlay
 - aapt pass 2 -> target/aapt/resources.ap_ ; per-library R.java (from each AAR's R.txt names) -> target/generated-sources/aapt
 - writes target/generated-test-resources/aapt/com/android/tools/test_config.properties for Robolectric
"""
import os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

base = os.path.abspath(sys.argv[1])          # app module (src/main/res, AndroidManifest.xml, committed R.java)
deps = os.path.abspath(sys.argv[2])          # android-deps module (pom with the AAR list)
T = os.path.join(deps, 'target')
A = os.path.join(T, 'aapt')
FW = '/usr/share/android-framework-res/framework-res.apk'
NS = '{http://maven.apache.org/POM/4.0.0}'
tools = os.path.dirname(os.path.abspath(__file__))

def log(*a): print('[android_res]', *a, flush=True)
def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr); raise SystemExit(f'failed: {cmd[:3]}...')
    return r.stdout

# ---- 1. AARs in pom order
pom = ET.parse(os.path.join(deps, 'pom.xml')).getroot()
aars = []
for d in pom.findall(f'{NS}dependencies/{NS}dependency'):
    if (d.findtext(NS + 'type') or 'jar') != 'aar': continue
    a, v = d.findtext(NS + 'artifactId'), d.findtext(NS + 'version')
    aars.append((a, v, d.findtext(NS + 'scope') or 'compile'))
os.makedirs(A, exist_ok=True)
libs = []  # (dir, package, scope)
for a, v, scope in aars:
    src = os.path.join(T, 'aars', f'{a}-{v}.aar')
    dst = os.path.join(A, 'aars', f'{a}-{v}')
    if not os.path.isdir(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
        shutil.rmtree(dst, ignore_errors=True)
        zipfile.ZipFile(src).extractall(dst)
    outcls = os.path.join(T, 'classes')
    jars = [os.path.join(dst, 'classes.jar')] + [os.path.join(dst, 'libs', j) for j in sorted(os.listdir(os.path.join(dst, 'libs')))] if os.path.isdir(os.path.join(dst, 'libs')) else [os.path.join(dst, 'classes.jar')]
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('/') or n.upper() == 'META-INF/MANIFEST.MF': continue
                    z.extract(n, outcls)
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(dst, 'AndroidManifest.xml')).read()).group(1)
    libs.append((dst, pkg, scope))
log(f'{len(libs)} AARs unpacked')

# ---- 2. filter library res + app res
fwpub = os.path.join(A, 'fw-public.txt')
if not os.path.exists(fwpub):
    dump = run(['aapt', 'dump', 'resources', FW])
    names = sorted(set(m.group(1) for m in re.finditer(r'spec resource 0x01[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+): flags=0x40000000', dump)))
    open(fwpub, 'w').write('\n'.join(names) + '\n')
resdirs = [os.path.join(d, 'res') for d, p, s in libs if os.path.isdir(os.path.join(d, 'res'))]
subprocess.run([sys.executable, os.path.join(tools, 'filter_res.py'), fwpub, os.path.join(A, 'libres')] + resdirs, check=True)
appres = os.path.join(A, 'appres')
shutil.rmtree(appres, ignore_errors=True)
shutil.copytree(os.path.join(base, 'src/main/res'), appres)
navdir = os.path.join(appres, 'navigation')
if os.path.isdir(navdir):  # aapt v1 has no 'navigation' resource type dir
    os.makedirs(os.path.join(appres, 'xml'), exist_ok=True); os.makedirs(os.path.join(appres, 'values'), exist_ok=True)
    items = []
    for f in sorted(os.listdir(navdir)):
        n = f[:-4]
        t = open(os.path.join(navdir, f)).read().replace('"@id/', '"@+id/')
        open(os.path.join(appres, 'xml', f'navigation__{n}.xml'), 'w').write(t)
        items.append(f'  <item type="navigation" name="{n}">@xml/navigation__{n}</item>')
    shutil.rmtree(navdir)
    open(os.path.join(appres, 'values', 'zz_navigation_aliases.xml'), 'w').write('<resources>\n' + '\n'.join(items) + '\n</resources>\n')
libres = [os.path.join(A, 'libres', x) for x in sorted(os.listdir(os.path.join(A, 'libres')))]
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)

def aapt(extra_S, apk, gen):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FW, '-F', apk, '--min-sdk-version', '24', '--target-sdk-version', '29']
    for s in extra_S + [appres] + libres: cmd += ['-S', s]
    if os.path.isdir(os.path.join(base, 'src/main/assets')): cmd += ['-A', os.path.join(base, 'src/main/assets')]  # Robolectric reads assets from the apk
    if gen: shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen); cmd += ['-m', '-J', gen]
    run(cmd)

# ---- 3. pass 1 (names), public.xml from committed R.java
aapt([], os.path.join(A, 'pass1.ap_'), None)
real = {}  # (type, mangled) -> real name
for m in re.finditer(r'spec resource 0x7f[0-9a-f]+ [^:]+:([a-z]+)/([^:]+): flags', run(['aapt', 'dump', 'resources', os.path.join(A, 'pass1.ap_')])):
    real[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
committed = {}  # package -> path
pins = {}
FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
for root, _, files in [w for top in ('src/main', 'stubs/src') for w in os.walk(os.path.join(base, top))]:
    for f in files:
        if f != 'R.java': continue
        txt = re.sub(r'//[^\n]*|/\*.*?\*/', '', open(os.path.join(root, f)).read(), flags=re.S)
        txt = re.sub(r'\(\s*\)\s*\{\s*\}', '()', txt)  # private attr() {} constructors
        pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', txt, re.M).group(1)
        committed[pkg] = os.path.join(root, f)
        for cm in re.finditer(r'static\s+(?:final\s+)?class\s+(\w+)\s*\{(.*?)\}', txt, re.S):
            typ = cm.group(1)
            if typ == 'styleable': continue
            for name, val in FIELD.findall(cm.group(2)):
                pins.setdefault((typ, name), int(val, 0))
public, dropped, attr_off = [], [], []
for (typ, name), rid in sorted(pins.items(), key=lambda x: x[1]):
    if (typ, name) not in real: dropped.append(f'{typ}/{name}'); continue
    if typ == 'anim' or (typ == 'attr' and (rid >> 16) & 0xff != 0x01): attr_off.append(f'{typ}/{name}'); continue  # aapt v1 keeps type 0x01 for attr
    public.append(f'  <public type="{typ}" name="{real[(typ, name)]}" id="0x{rid:08x}"/>')
    if typ == 'id': public.append(f'  <item type="id" name="{name}"/>')  # aapt v1: @+id/ in layouts does not count as defined for public.xml
pin = os.path.join(A, 'pinned')
shutil.rmtree(pin, ignore_errors=True); os.makedirs(os.path.join(pin, 'values'))
open(os.path.join(pin, 'values', 'public.xml'), 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
log(f'committed R: {sorted(committed)}; pinned {len(public)} ids; not defined (dropped): {dropped[:10]}{"..." if len(dropped) > 10 else ""}; attr/anim left to aapt: {len(attr_off)}')

# ---- 4. pass 2 with pins
apk = os.path.join(A, 'resources.ap_')
gen2 = os.path.join(A, 'gen')
aapt([pin], apk, gen2)
full = open(os.path.join(gen2, *app_pkg.split('.'), 'R.java')).read()
vals, arrays = {}, {}
for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', full, re.S):
    typ = cm.group(1)
    for name, val in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-f]+|\d+);', cm.group(2)):
        vals[(typ, name)] = int(val, 0)
    for name, body in re.findall(r'public static final int\[\] (\w+) = \{(.*?)\};', cm.group(2), re.S):
        arrays[name] = [int(x, 0) for x in re.findall(r'0x[0-9a-f]+', body)]
bad = [f'{t}/{n} committed 0x{v:08x} got 0x{vals.get((t, n), 0):08x}' for (t, n), v in pins.items() if t not in ('attr', 'anim') and (t, n) in vals and vals[(t, n)] != v]
log(f'pinned-id mismatches after pass 2: {len(bad)} {bad[:5]}')

# android attr ids newer than API 29 (e.g. lStar) that were dropped from styleables: take them from android-all's android.R$attr
newer_fw = {}
def fw_attr_id(name):
    if not newer_fw:
        jar = [os.path.join(dp, f) for dp, _, fs in os.walk(os.path.expanduser('~/.m2/repository/org/robolectric/android-all')) for f in fs if f.endswith('.jar') and '15-robolectric-14663667-2' in f]
        if jar:
            out = subprocess.run(['javap', '-constants', '-cp', jar[0], 'android.R$attr'], capture_output=True, text=True).stdout
            newer_fw.update({m.group(1): int(m.group(2)) for m in re.finditer(r'static final int (\w+) = (-?\d+);', out)})
    return newer_fw.get(name)

# ---- 5. per-library R.java (names from each AAR's R.txt, values from our table)
out = os.path.join(T, 'generated-sources', 'aapt')
shutil.rmtree(out, ignore_errors=True)
for d, pkg, scope in libs:
    rtxt = os.path.join(d, 'R.txt')
    if pkg in committed or pkg == app_pkg or not os.path.exists(rtxt): continue
    types = {}
    styleables = {}
    for line in open(rtxt):
        p = line.split()
        if len(p) < 3: continue
        if p[0] == 'int[]': styleables.setdefault(p[2], [])
        elif p[1] == 'styleable': styleables.setdefault(p[2].rsplit('_', 1)[0], [])  # index entries; handled below
        else: types.setdefault(p[1], []).append(p[2])
    lines = [f'package {pkg};', '', 'public final class R {', '  private R() {}']
    for typ, names in sorted(types.items()):
        fl = [f'    public static final int {n} = 0x{vals[(typ, n)]:08x};' for n in names if (typ, n) in vals]
        lines += [f'  public static final class {typ} {{', '    private {}()'.format(typ) + ' {}'] + fl + ['  }']
    # styleables: array + index constants; add back android attrs that aapt v1 could not know (> API 29)
    sty = []
    rt = open(rtxt).read()
    snames = sorted((s for s in styleables if re.search(rf'^int\[\] styleable {re.escape(s)} ', rt, re.M)), key=len, reverse=True)
    kids = {s: [] for s in snames}
    for x in re.findall(r'^int styleable (\w+) \d+$', rt, re.M):
        owner = next((s for s in snames if x.startswith(s + '_')), None)  # longest styleable name that prefixes it
        if owner: kids[owner].append(x[len(owner) + 1:])
    for sname in sorted(snames):
        ids = {}
        for c in kids[sname]:
            fid = fw_attr_id(c[8:]) if c.startswith('android_') else vals.get(('attr', c))
            if fid is not None: ids[c] = fid
        order = sorted(ids, key=lambda c: ids[c] & 0xffffffff)
        sty.append(f'    public static final int[] {sname} = {{ ' + ', '.join(f'0x{ids[c]:08x}' for c in order) + ' };')
        sty += [f'    public static final int {sname}_{c} = {i};' for i, c in enumerate(order)]
    if sty: lines += ['  public static final class styleable {', '    private styleable() {}'] + sty + ['  }']
    lines.append('}')
    dst = os.path.join(out, *pkg.split('.'))
    os.makedirs(dst, exist_ok=True)
    open(os.path.join(dst, 'R.java'), 'w').write('\n'.join(lines) + '\n')
log(f'library R classes written to {out}')

# committed R.java files: a build-time copy with aapt's numbers (the same as committed for every pinned type;
# attr and anim take aapt's, since aapt v1 must give attr the type byte the committed files give anim).
# The committed files themselves are left out of the compiled sources (maven/tools/stage_sources.py).
for pkg, path in committed.items():
    txt = open(path).read()
    def cls(m):
        typ, body = m.group(1), m.group(2)
        if typ == 'styleable':
            def arr(a):
                ids = arrays.get(a.group(1))
                return a.group(0) if ids is None else f'public static int[] {a.group(1)} = new int[] {{ ' + ', '.join(f'0x{i:08x}' for i in ids) + ' };'
            body2 = re.sub(r'public static (?:final )?int\[\] (\w+) = (?:new int\[\] )?\{.*?\};', arr, body, flags=re.S)
        else:
            body2 = body
        def fld(f):
            v = vals.get((typ, f.group(2)))
            return f.group(0) if v is None else f'{f.group(1)}{f.group(2)} = 0x{v:08x};'
        return m.group(0).replace(body, re.sub(r'(public static (?:final )?int )(\w+)\s*=\s*[^;]+;', fld, body2))
    txt = re.sub(r'public static final class (\w+) \{(.*?)\n\s*\}(?!;)', cls, txt, flags=re.S)
    dst = os.path.join(out, *pkg.split('.'))
    os.makedirs(dst, exist_ok=True)
    open(os.path.join(dst, 'R.java'), 'w').write(txt)
log(f'committed R copies written: {sorted(committed)}')

# ---- 6. Robolectric config
cfgdir = os.path.join(T, 'classes', 'com', 'android', 'tools')
os.makedirs(cfgdir, exist_ok=True)
assets = os.path.join(base, 'src/main/assets'); os.makedirs(os.path.join(A, 'empty-assets'), exist_ok=True)
open(os.path.join(cfgdir, 'test_config.properties'), 'w').write(
    f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
    f'android_merged_assets={assets if os.path.isdir(assets) else os.path.join(A, "empty-assets")}\nandroid_custom_package={app_pkg}\n')
log('done')
