#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; the poms run them.

unpack TARGET        (build/libs) each AAR of TARGET/aar-files into TARGET/aar/NAME, its classes.jar
                     and libs/*.jar into TARGET/classes.
check ROOT           compiles every source, pending.txt too, and lists the files that fail, with a count
                     (run `mvn -q compile` first: it writes the class paths that this reads).
settle ROOT          writes pending.txt anew: the sources less those that fail, until the rest compiles.
sources ROOT OUT     copies the sources under ROOT/src/main/java that pending.txt does not list to OUT.
recheck ROOT           compiles every source, pending.txt too, and lists the files that fail, with a count
                     (run `mvn -q compile` first: it writes the class paths that this reads).
settle ROOT          writes pending.txt anew: the sources less those that fail, until the rest compiles.
resources ROOT OUT   compiles AndroidManifest.xml and res/ with the AARs' res/ through Debian's aapt2
                     into OUT/resources.ap_, R.java for the libraries' packages into
                     OUT/generated-sources/r and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(target):
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    src = os.path.join(target, 'aar-files')
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(target, 'aar', name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(src, name)) as aar:
            aar.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                    if entry.endswith('/') or (entry.startswith('META-INF/')
                                               and not entry.endswith('.kotlin_module')):
                        continue
                    z.extract(entry, classes)


def api29_res(res, out, macros):
    """Copies an AAR's res/ so that aapt 1 with API 29's framework-res reads it: folders for newer
    API levels are left out, <id> and <macro> tags become what aapt 1 knows, attributes that
    API 29 lacks are dropped and a styleable's repeated attr is kept once."""
    for d in sorted(os.listdir(res)):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(out, d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            src = os.path.join(res, d, f)
            dest = os.path.join(out, d, f)
            if not f.endswith('.xml'):
                shutil.copy2(src, dest)
                continue
            text = open(src, encoding='utf-8').read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\sandroid:lStar="[^"]*"|<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = text.replace('"@id/', '"@+id/') if d.startswith('layout') else text
            text = re.sub(r'<(declare-styleable name="[^"]+">)(.*?)</declare-styleable>', unique_attrs, text, flags=re.S)
            open(dest, 'w', encoding='utf-8').write(text)


def unique_attrs(m):
    seen, kept = set(), []
    for line in m.group(2).split('\n'):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        kept.append(line)
    return '<' + m.group(1) + '\n'.join(kept) + '</declare-styleable>'


def macros_of(res_dirs):
    found = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    text = open(os.path.join(res, d, f), encoding='utf-8').read()
                    found.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    return found


def pending(root):
    path = os.path.join(root, 'pending.txt')
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith('#')}


def sources(root, out):
    skip = pending(root)
    base = os.path.join(root, 'src', 'main', 'java')
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base)
            if rel in skip or os.path.join('src/main/java', rel) in skip:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dest)


ERROR = re.compile(r'^(?:e: )?(?:file://)?([^: ]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)')


def compile_set(root, files, out):
    """Compiles files (Kotlin first, with the Java sources beside it, then Java) and returns
    {file: [errors]}. Java is compiled only once Kotlin passes."""
    root = os.path.abspath(root)
    target = os.path.join(root, 'target')
    cp = open(os.path.join(target, 'classpath.txt')).read().strip()
    kotlinc = os.path.join(target, 'kotlinc.txt')
    if not os.path.exists(kotlinc):
        subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(root, 'build', 'kotlinc', 'pom.xml'),
                        'dependency:build-classpath', '-Dmdep.outputFile=' + kotlinc], check=True)
    extra = [os.path.join(root, 'stubs'), os.path.join(target, 'generated-sources', 'r')]
    for d in extra:
        for base, _, names in os.walk(d):
            files = files + [os.path.join(base, n) for n in names if n.endswith(('.kt', '.java'))]
    shutil.rmtree(out, ignore_errors=True)
    kout, jout = os.path.join(out, 'kotlin'), os.path.join(out, 'java')
    os.makedirs(kout)
    os.makedirs(jout)
    errors = {}

    def collect(text):
        for line in text.splitlines():
            m = ERROR.match(line)
            if m and 'warning:' not in line[:len(m.group(1)) + 20]:
                errors.setdefault(os.path.abspath(m.group(1)), []).append(m.group(2) + ': ' + m.group(3))
    kts = [f for f in files if f.endswith('.kt')]
    if kts:
        args = os.path.join(out, 'kotlin.args')
        with open(args, 'w') as f:
            f.write('\n'.join(['-d', kout, '-classpath', cp, '-jvm-target', '17', '-no-stdlib',
                               '-no-reflect', '-nowarn'] + files))
        r = subprocess.run(['java', '-Xmx3g', '-cp', open(kotlinc).read().strip(),
                            'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args],
                           capture_output=True, text=True)
        collect(r.stdout + r.stderr)
        if r.returncode and not errors:
            errors['kotlinc'] = [(r.stdout + r.stderr)[-2000:]]
        if errors:
            return errors
    javas = [f for f in files if f.endswith('.java')]
    args = os.path.join(out, 'java.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-d', jout, '-cp', cp + ':' + kout, '-nowarn', '-proc:none',
                           '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17'] + javas))
    r = subprocess.run(['javac', '-J-Xmx3g', '@' + args], capture_output=True, text=True)
    collect(r.stdout + r.stderr)
    if r.returncode and not errors:
        errors['javac'] = [(r.stdout + r.stderr)[-2000:]]
    return errors


def all_sources(root):
    base = os.path.join(os.path.abspath(root), 'src', 'main', 'java')
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(base) for f in fs
                  if f.endswith(('.kt', '.java')))


def check(root):
    """Kotlin and Java are compiled apart here, so that both list their errors: Java sees the
    Kotlin classes only when every Kotlin file compiles."""
    files = all_sources(root)
    errors = compile_set(root, files, os.path.join(root, 'target', 'check'))
    if any(f.endswith('.kt') for f in errors):
        errors.update(compile_set(root, [f for f in files if f.endswith('.java')],
                                  os.path.join(root, 'target', 'check-java')))
    base = os.path.join(root, 'src', 'main', 'java') + os.sep
    for f in sorted(errors):
        print('%s: %d' % (f.replace(base, ''), len(errors[f])))
    print('%d files fail, of %d' % (len(errors), len(files)))


def settle(root):
    base = os.path.join(root, 'src', 'main', 'java') + os.sep
    keep = all_sources(root)
    while True:
        errors = compile_set(root, keep, os.path.join(root, 'target', 'settle'))
        failing = {f for f in errors if f.startswith(base)}
        if not errors:
            break
        if not failing:
            sys.exit('stubs/ or generated R fail: ' + repr(errors)[:3000])
        keep = [f for f in keep if f not in failing]
        print('%d fail, %d left' % (len(failing), len(keep)))
    left = sorted(set(all_sources(root)) - set(keep))
    with open(os.path.join(root, 'pending.txt'), 'w') as f:
        f.write(''.join(p.replace(base, 'src/main/java/') + '\n' for p in left))
    print('%d pending, %d built' % (len(left), len(keep)))


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def resources(root, target):
    aars = os.path.join(root, 'build', 'libs', 'target', 'aar')
    lib_res, packages = [], []
    for name in sorted(os.listdir(aars)):
        res = os.path.join(aars, name, 'res')
        rtxt = os.path.join(aars, name, 'R.txt')
        if os.path.isdir(res):
            lib_res.append(res)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(package_of(os.path.join(aars, name, 'AndroidManifest.xml')))
    macros = macros_of(lib_res)
    out_res = os.path.join(target, 'aar-res')
    shutil.rmtree(out_res, ignore_errors=True)
    for res in lib_res:
        api29_res(res, os.path.join(out_res, os.path.basename(os.path.dirname(res))), macros)
    main = os.path.join(root, 'src', 'main')
    manifest = os.path.join(main, 'AndroidManifest.xml')
    app_package = package_of(manifest)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    # aapt2: aapt 1 wants attr as the first type, and the app's pinned numbers (public.xml) put
    # anim there. Each res/ is compiled apart and linked as an overlay, the app's last.
    flat = os.path.join(target, 'res-flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    dirs = [os.path.join(out_res, d) for d in sorted(os.listdir(out_res))]
    if os.path.isdir(os.path.join(main, 'res')):
        dirs.append(os.path.join(main, 'res'))
    cmd = ['aapt2', 'link', '-o', apk, '--auto-add-overlay', '--manifest', manifest, '-I', FRAMEWORK,
           '--java', gen, '--extra-packages', ':'.join(sorted(set(packages) - {app_package}))]
    for i, d in enumerate(dirs):
        zipped = os.path.join(flat, '%03d.zip' % i)
        subprocess.run(['aapt2', 'compile', '--dir', d, '-o', zipped], check=True)
        cmd += ['-R', zipped]
    assets = os.path.join(main, 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    # API 29 has no android:lStar (dropped above); ColorStateListInflaterCompat still reads its
    # index, which here names the library's own lStar.
    for d, _, names in os.walk(gen):
        for n in names:
            path = os.path.join(d, n)
            text = open(path, encoding='utf-8').read()
            if 'ColorStateListItem_lStar=' in text and 'ColorStateListItem_android_lStar=' not in text:
                text = re.sub(r'(    public static (?:final )?int ColorStateListItem_lStar=(\d+);)',
                              r'\1\n    public static final int ColorStateListItem_android_lStar=\2;', text)
                open(path, 'w', encoding='utf-8').write(text)
    # The app's own R stands in src/main/java with its pinned numbers; aapt's copy is dropped.
    own = os.path.join(gen, *app_package.split('.'), 'R.java')
    if os.path.exists(os.path.join(main, 'java', *app_package.split('.'), 'R.java')):
        os.remove(own)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_resources=%s\n' % os.path.join(main, 'res'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % app_package)


if __name__ == '__main__':
    cmd = sys.argv[1]
    sys.argv[2:] = [os.path.abspath(a) for a in sys.argv[2:]]
    if cmd == 'unpack':
        unpack(sys.argv[2])
    elif cmd == 'sources':
        sources(sys.argv[2], sys.argv[3])
    elif cmd == 'check':
        check(sys.argv[2])
    elif cmd == 'settle':
        settle(sys.argv[2])
    elif cmd == 'resources':
        resources(sys.argv[2], sys.argv[3])
    else:
        sys.exit('unknown step ' + cmd)
