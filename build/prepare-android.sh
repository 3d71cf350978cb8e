#!/usr/bin/env bash
# Resource + AAR step for a Maven-only Android build (run by exec-maven-plugin in generate-sources).
#  in : target/aar/{main,test}/*.aar          (copied by maven-dependency-plugin copy-dependencies)
#  out: target/generated-sources/r           (R.java for app package + every main AAR package)
#       target/generated-test-sources/r      (R.java for test-only AAR packages)
#       target/resources.ap_                 (compiled resource apk for Robolectric)
#       target/classes, target/test-classes  (AAR classes.jar + libs/*.jar unpacked)
#       target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
T=${2:-$B/target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
manifest_pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_pkg "$MANIFEST")

# 0. unzip each AAR into target/aar/{main,test}/<name>/
for scope in main test; do
  for a in "$T/aar/$scope"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # aapt1 does not know the aapt2 shorthand <id name="x"/>: rewrite as <item type="id" name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec \
        sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    fi
  done
done

# 1. app resources
rm -rf "$T/app-res"; mkdir -p "$T/app-res"
if [ -d "$B/src/main/res" ]; then cp -r "$B/src/main/res/." "$T/app-res/"; fi

# 2. library resources and packages (main and test AARs)
RES_ARGS=(); MAIN_PKGS=(); TEST_PKGS=()
for scope in main test; do
  for d in "$T/aar/$scope"/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    p=$(manifest_pkg "$d/AndroidManifest.xml")
    if [ "$scope" = main ]; then MAIN_PKGS+=("$p"); else TEST_PKGS+=("$p"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  done
done
join() { local IFS=:; echo "$*"; }
EXTRA=$(join ${MAIN_PKGS[@]+"${MAIN_PKGS[@]}"} ${TEST_PKGS[@]+"${TEST_PKGS[@]}"})

# 3. aapt: one resource table for app + libraries; R.java for every package, same ids
RJ=$T/aapt-r; rm -rf "$RJ"; mkdir -p "$RJ"
ASSETS=(); if [ -d "$B/src/main/assets" ]; then ASSETS=(-A "$B/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" -S "$T/app-res" ${RES_ARGS[@]+"${RES_ARGS[@]}"} ${ASSETS[@]+"${ASSETS[@]}"} \
  ${EXTRA:+--extra-packages "$EXTRA"} -J "$RJ" -F "$T/resources.ap_"
rm -rf "$T/generated-sources/r" "$T/generated-test-sources/r"
mkdir -p "$T/generated-sources/r" "$T/generated-test-sources/r"
for p in "$APP_PKG" ${MAIN_PKGS[@]+"${MAIN_PKGS[@]}"}; do
  mkdir -p "$T/generated-sources/r/${p//.//}"; cp "$RJ/${p//.//}/R.java" "$T/generated-sources/r/${p//.//}/"
done
for p in ${TEST_PKGS[@]+"${TEST_PKGS[@]}"}; do
  mkdir -p "$T/generated-test-sources/r/${p//.//}"; cp "$RJ/${p//.//}/R.java" "$T/generated-test-sources/r/${p//.//}/"
done

# 4. AAR classes onto the class paths
unpack_jars() { # <aar dir> <dest>
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done; rm -f "$2/META-INF/MANIFEST.MF"
}
mkdir -p "$T/classes" "$T/test-classes"
for d in "$T/aar/main"/*/; do if [ -d "$d" ]; then unpack_jars "$d" "$T/classes"; fi; done
for d in "$T/aar/test"/*/; do if [ -d "$d" ]; then unpack_jars "$d" "$T/test-classes"; fi; done

# 6. tell Robolectric where the binary resources are
mkdir -p "$T/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$T/resources.ap_"
  if [ -d "$B/src/main/assets" ]; then echo "android_merged_assets=$B/src/main/assets"; fi
  echo "android_custom_package=$APP_PKG"
} > "$T/test-classes/com/android/tools/test_config.properties"
echo "prepare-android: app=$APP_PKG libs=${#MAIN_PKGS[@]} test-libs=${#TEST_PKGS[@]} res-dirs=$(( ${#RES_ARGS[@]} / 2 ))"
