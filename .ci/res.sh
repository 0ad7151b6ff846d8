#!/usr/bin/env bash
# Build step (generate-sources): puts each AAR's classes.jar into target/classes, then makes R for
# the app, for the packages the code imports R from and for each AAR with resources, and the
# resource package that Robolectric reads (test_config.properties), with Debian's aapt.
set -euo pipefail
base=$1; out=$2
res=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && res+=(-A "$base/src/main/assets")
pkgs=(com.talrovel.librarycalendar com.tencent.qcloud.tuikit.tuiplayer)
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
for a in "$out"/aar/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" >/dev/null 2>&1 || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$out/classes" 2>/dev/null
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.dalvirex.jiakaojl
PROPS
