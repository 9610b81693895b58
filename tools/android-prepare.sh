#!/bin/bash
# Build step (run by Maven at generate-sources): unpacks the AARs that Maven copied to
# target/aars (their classes into target/classes, their res/ for aapt), then lets Debian's aapt
# make R for the app package and every package whose R the code imports, and the resource APK
# that Robolectric loads. Usage: android-prepare.sh <framework-res.apk> [build directory] [stub prefix]
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
fw="$1"
t="${2:-$base/target}"
prefix="${3:-127.0.0.1}"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar"
res_args=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Packages whose R the app's code imports (all share the app's resources)
pkgs+=(com.welrino.health nursing.bill lib.module.common com.app.health app.service app.ui
  app.health.doctor app com.welrino.location base.res.layout app.modules.personal
  app.modules.deviceres app.core.ui app.core.location pay com.meldafen.ecglib app.suite.healthdata
  app.lib.nursing app.core.base lib.app.server app.module.location app.health
  com.ralvalix.swipemenulistview com.app.nursing app.modules.main app.core.doctor app.lib.common
  app.shop com.welrino.ecg)
extra="$(IFS=:; echo "${pkgs[*]}")"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$t/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -F "$t/resources.ap_" --extra-packages "$extra"
# hosts files for the test JVMs: fork n points every host name at <prefix>n, where its stub server listens
for n in 1 2 3 4 5 6 7 8; do sed 's/^127\.0\.0\.1 /'$prefix$n' /' "$base/stubs/server/hosts" > "$t/hosts-$n"; done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ralvalix.clez
PROPS
