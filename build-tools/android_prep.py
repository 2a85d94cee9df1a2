#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): turns the AAR dependencies into what a plain
Maven build can use, the way the Android Gradle plugin would.

- unpacks each AAR's classes into target/classes (test-scope AARs into target/test-classes);
- copies each AAR's res/ with the few rewrites that Debian's aapt (v1) needs;
- merges the AARs' manifests into the app's manifest (target/AndroidManifest.xml);
- runs aapt: R.java for the app and target/resources.ap_, then one small R per library package
  whose nested classes extend the app's, so the libraries find their resources at run time;
- writes Robolectric's test_config.properties;
- rewrites the free type variables that javac refuses in five Compose class files.
"""
import io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(os.path.dirname(__file__) + '/..')
TARGET = os.path.join(BASE, 'target')
APP_PKG = 'com.fentaren.provider'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
RES_OUT = os.path.join(TARGET, 'aar-res')
R_SRC = os.path.join(TARGET, 'generated-sources', 'r')
JAVAC_REFUSED = ['androidx/compose/runtime/ComposerImpl.class',
                 'androidx/compose/runtime/changelist/ComposerChangeListWriter.class',
                 'androidx/compose/runtime/internal/RememberEventDispatcher.class',
                 'androidx/compose/ui/platform/AndroidPlatformTextInputSession.class',
                 'androidx/compose/ui/platform/AndroidComposeView.class']


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                    for e in j.namelist():
                        if e.endswith('.class') or (not e.endswith('/') and not e.startswith('META-INF/')):
                            j.extract(e, dest)
                        elif e.startswith('META-INF/') and ('services/' in e or e.endswith('.kotlin_module')):
                            j.extract(e, dest)


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for k, v in macros.items():
        text = text.replace('@macro/' + k, v)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="(android:[^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res(aar, name):
    out = os.path.join(RES_OUT, name, 'res')
    n = 0
    with zipfile.ZipFile(aar) as z:
        for e in z.namelist():
            if not e.startswith('res/') or e.endswith('/'):
                continue
            folder = e.split('/')[1]
            v = re.search(r'-v(\d+)', folder)
            if v and int(v.group(1)) >= 30:
                continue
            data = z.read(e)
            if e.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
                data = text.encode('utf-8')
            path = os.path.join(out, e[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
            n += 1
    return out if n else None


def aar_manifest(aar):
    with zipfile.ZipFile(aar) as z:
        return z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in z.namelist() else ''


def merge_manifests(app, libs):
    """Adds the libraries' uses-permission lines and application children to the app's."""
    perms, parts = [], []
    have = set(re.findall(r'<uses-permission[^>]*android:name="([^"]+)"', app))
    for m in libs:
        m = re.sub(r'<!--.*?-->', '', m, flags=re.S).replace('${applicationId}', APP_PKG)
        for p in re.findall(r'<uses-permission[^>]*android:name="([^"]+)"[^>]*/>', m):
            if p not in have:
                have.add(p)
                perms.append(f'    <uses-permission android:name="{p}" />\n')
        body = re.search(r'<application[^>]*?(?:/>|>(.*?)</application>)', m, flags=re.S)
        if body and body.group(1):
            parts.append(body.group(1))
    merged = '\n'.join(parts)
    merged = re.sub(r'\s+tools:[\w]+="[^"]*"', '', merged)
    # one <provider> per authority, its meta-data joined (androidx.startup's InitializationProvider)
    providers = {}
    def take(m):
        auth = re.search(r'android:authorities="([^"]+)"', m.group(0)).group(1)
        inner = re.findall(r'<meta-data[^>]*/>', m.group(0))
        if auth in providers:
            providers[auth][1].extend(inner)
            return ''
        providers[auth] = [m.group(0), inner]
        return f'@@PROVIDER {auth}@@'
    merged = re.sub(r'<provider\b[^>]*?/>|<provider\b[^>]*[^/]>.*?</provider>', take, merged, flags=re.S)
    for auth, (first, inner) in providers.items():
        head = re.match(r'<provider\b[^>]*?(?=/?>)', first, flags=re.S).group(0)
        seen, metas = set(), []
        for meta in inner:
            if meta not in seen:
                seen.add(meta)
                metas.append(meta)
        merged = merged.replace(f'@@PROVIDER {auth}@@', head + '>\n' + '\n'.join(metas) + '\n</provider>')
    app = re.sub(r'(<application\b)', ''.join(perms) + r'\1', app, count=1)
    if '</application>' in app:
        app = app.replace('</application>', merged + '\n</application>')
    return app


def library_r(pkg, app_r):
    kinds = re.findall(r'public static (?:final )?class (\w+) \{', app_r)
    body = ''.join(f'  public static final class {k} extends {APP_PKG}.R.{k} {{}}\n' for k in kinds)
    path = os.path.join(R_SRC, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def patch_free_type_variables(path):
    """In a class file's constant pool, rewrites type variables in signatures that do not declare
    their own (field and plain method signatures) to java/lang/Object."""
    data = bytearray(open(path, 'rb').read())
    count = int.from_bytes(data[8:10], 'big')
    out, i, k = bytearray(data[:10]), 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            s = bytes(data[i + 3:i + 3 + n])
            text = s.decode('utf-8', 'surrogateescape')
            if not text.startswith('<') and re.search(r'(?:^|[(;<>)\[*+\-:])T[\w$]+;', text) and ('/' in text or text.startswith('T')):
                text = re.sub(r'(?:(?<=^)|(?<=[(;<>)\[*+\-:]))T[\w$]+;', 'Ljava/lang/Object;', text)
                s = text.encode('utf-8', 'surrogateescape')
            out += bytes([1]) + len(s).to_bytes(2, 'big') + s
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
            if tag in (5, 6):
                k += 1
        k += 1
    out += data[i:]
    open(path, 'wb').write(out)


def main():
    main_aars = set(os.listdir(os.path.join(TARGET, 'aars', 'main')))
    all_dir = os.path.join(TARGET, 'aars', 'all')
    stamp = os.path.join(TARGET, 'aars', '.prepared')
    res_dirs, manifests, packages = [], [], set()
    fresh = not os.path.exists(stamp)
    for name in sorted(os.listdir(all_dir)):
        aar = os.path.join(all_dir, name)
        man = aar_manifest(aar)
        manifests.append(man)
        pkg = re.search(r'package="([^"]+)"', man)
        if pkg:
            packages.add(pkg.group(1))
        if fresh:
            unpack_classes(aar, CLASSES if name in main_aars else TEST_CLASSES)
            shutil.rmtree(os.path.join(RES_OUT, name[:-4]), ignore_errors=True)
            r = copy_res(aar, name[:-4])
        else:
            r = os.path.join(RES_OUT, name[:-4], 'res')
            r = r if os.path.isdir(r) else None
        if r:
            res_dirs.append(r)
    if fresh:
        for c in JAVAC_REFUSED:
            patch_free_type_variables(os.path.join(CLASSES, c))
    app_manifest = open(os.path.join(BASE, 'src/main/AndroidManifest.xml')).read()
    merged = os.path.join(TARGET, 'AndroidManifest.xml')
    with open(merged, 'w') as f:
        f.write(merge_manifests(app_manifest, manifests))
    os.makedirs(R_SRC, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', merged,
           '-I', FRAMEWORK, '-S', os.path.join(BASE, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-J', R_SRC, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    r_path = os.path.join(R_SRC, *APP_PKG.split('.'), 'R.java')
    app_r = open(r_path).read().replace('public static final class', 'public static class')
    with open(r_path, 'w') as f:
        f.write(app_r)
    for pkg in packages - {APP_PKG}:
        library_r(pkg, app_r)
    cfg = os.path.join(TEST_CLASSES, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={merged}\nandroid_resource_apk={TARGET}/resources.ap_\n'
                f'android_custom_package={APP_PKG}\n')
    open(stamp, 'w').close()


if __name__ == '__main__':
    sys.exit(main())
