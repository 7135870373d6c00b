#!/usr/bin/env bash
# Build step of pom.xml: explodes the AARs that Maven copied to target/aar (classes onto the
# classpath, resources rewritten so that Debian's aapt v1 accepts them), then writes R for the
# app and every library, the resource table that Robolectric loads, and Robolectric's test_config.
set -euo pipefail
base=$1 target=$2
fw=/usr/share/android-framework-res/framework-res.apk
x=$target/aar-x
rm -rf "$x" && mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for scope in main test; do
  dest=$target/classes; [ $scope = test ] && dest=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
  done
done
python3 - "$x" <<'PY'
import os, re, sys, shutil
x = sys.argv[1]
for lib in sorted(os.listdir(x)):
    res = os.path.join(x, lib, 'res')
    if not os.path.isdir(res): continue
    macros = {}
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder)); continue
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                for name, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[name] = v
    for root, _, files in os.walk(res):
        values = os.path.basename(root).startswith('values')
        for f in files:
            if not f.endswith('.xml'): continue
            p = os.path.join(root, f)
            t = open(p, encoding='utf-8').read()
            o = t
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<attr((?:\s+\w+="[^"]*")*?)\s+format="[^"]*"((?:\s+\w+="[^"]*")*\s*/?>)',
                       lambda m: m.group(0) if 'name="android:' not in m.group(0) else '<attr' + m.group(1) + m.group(2), t)
            if not values: t = t.replace('"@id/', '"@+id/')
            if t != o: open(p, 'w', encoding='utf-8').write(t)
PY
# android:lStar, which core's ColorStateListItem needs, is missing from Debian's API 29 framework.
ext=$target/android-ext
mkdir -p "$ext/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
echo '<resources><public type="attr" name="lStar" id="0x01010647"/><attr name="lStar" format="float"/></resources>' > "$ext/res/values/public.xml"
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -I "$fw" -F "$target/android-ext.apk"
args=() pkgs=()
for d in "$x"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" -I "$target/android-ext.apk" -A "$base/src/main/assets" -S "$base/src/main/res" "${args[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" 2>&1 | grep -v 'beyond type entryCount\|entry count inconsistent' || true
[ -e "$target/generated-sources/r/com/dordezo/authenticator/R.java" ] || { echo "aapt wrote no R" >&2; exit 1; }
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.dordezo.authenticator
PROPS
