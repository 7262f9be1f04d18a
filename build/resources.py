#!/usr/bin/env python3
"""Builds the app's resource table with Debian's aapt, as the Maven build's generate-sources step.

Unpacks each AAR (classes into target/classes, test-only ones into target/test-classes), patches the
library values that aapt v1 cannot read, runs aapt over the app's and the libraries' resources,
keeps the library R classes as generated sources, fails when aapt's ids differ from the committed
R.java, and writes the test_config.properties that Robolectric reads.
Usage: python3 build/resources.py <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.allalio.erchangfish'
TARGET = 'target'
AAR_RES = os.path.join(TARGET, 'aar-res')
GENERATED = os.path.join(TARGET, 'generated-sources', 'r')
RESOURCE_APK = os.path.join(TARGET, 'resources.apk')


def unpack(aar, classes_dir, res_dirs, packages):
    name = os.path.splitext(os.path.basename(aar))[0]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            path = os.path.join(TARGET, 'aar-jars', name + '-' + jar.replace('/', '_'))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(path) as classes:
                for entry in classes.namelist():
                    if entry.endswith('.class') and not entry.startswith('META-INF/'):
                        classes.extract(entry, classes_dir)
        if res_dirs is None:
            return
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return
        out = os.path.join(AAR_RES, name)
        shutil.rmtree(out, ignore_errors=True)
        for entry in res:
            z.extract(entry, out)
        res_dirs.append(os.path.join(out, 'res'))
        for folder, _, files in os.walk(os.path.join(out, 'res')):
            if os.path.basename(folder).startswith('values'):
                for file in files:
                    patch_values(os.path.join(folder, file))


def patch_values(path):
    """Rewrites the AAR values syntax that aapt v1 rejects."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        body = re.sub(r'(<attr\s[^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', match.group(0))
        body = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', body)
        return re.sub(r'\s*<attr[^>]*name="android:lStar"[^>]*/>', '', body)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def ids(java):
    found = {}
    kind = None
    for line in java.splitlines():
        m = re.search(r'class (\w+)\s*\{', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            found[(kind, m.group(1))] = int(m.group(2), 0)
    return found


def main():
    framework = sys.argv[1]
    packages, res_dirs = [], ['src/main/res']
    for aar in sorted(os.listdir(os.path.join(TARGET, 'aar', 'main'))):
        unpack(os.path.join(TARGET, 'aar', 'main', aar), os.path.join(TARGET, 'classes'), res_dirs, packages)
    main_aars = set(os.listdir(os.path.join(TARGET, 'aar', 'main')))
    for aar in sorted(os.listdir(os.path.join(TARGET, 'aar', 'test'))):
        if aar not in main_aars:
            unpack(os.path.join(TARGET, 'aar', 'test', aar), os.path.join(TARGET, 'test-classes'), None, None)
    shutil.rmtree(GENERATED, ignore_errors=True)
    os.makedirs(GENERATED)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml', '-I', framework]
    for res in res_dirs:
        command += ['-S', res]
    command += ['-A', 'src/main/assets', '--extra-packages', ':'.join(sorted(set(packages))),
                '-J', GENERATED, '-F', RESOURCE_APK]
    subprocess.run(command, check=True)
    for r in [os.path.join(folder, 'R.java') for folder, _, files in os.walk(GENERATED) if 'R.java' in files]:
        with open(r, encoding='utf-8') as f:
            text = f.read()
        text = re.sub(r'(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                      r'\1 public static final int ColorStateListItem_android_lStar=\2;', text)
        with open(r, 'w', encoding='utf-8') as f:
            f.write(text)
    app_r = os.path.join(GENERATED, *APP_PACKAGE.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        built = ids(f.read())
    with open(os.path.join('src/main/java', *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8') as f:
        committed = ids(f.read())
    wrong = ['%s.%s: R.java %#x, aapt %#x' % (k[0], k[1], v, built[k])
             for k, v in committed.items() if k in built and built[k] != v]
    if wrong:
        sys.exit('resource ids differ from R.java:\n  ' + '\n  '.join(wrong))
    os.remove(app_r)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.abspath(RESOURCE_APK))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
