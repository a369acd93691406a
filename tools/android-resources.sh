#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Not Gradle's job, done by hand:
#  1. unzip every AAR that maven-dependency-plugin copied to target/aar/{main,test}
#  2. put each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#     target/classes (main AARs) or target/test-classes (test-scope AARs, e.g. androidx.test:monitor)
#  3. aapt-package the app's res together with every AAR's res (app first = wins), generate R.java
#     for the app package and for every library package whose R.txt is non-empty (their classes
#     reference their own R fields), and write the resources apk Robolectric loads.
# Usage: android-resources.sh <basedir> <build-dir> [extra R package ...]
set -euo pipefail

BASE=$1
OUT=$2
shift 2
EXTRA_PACKAGES=("$@")

FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: needs Debian's aapt and framework-res:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

AARS=$OUT/aar             # *.aar files copied by maven-dependency-plugin
EXPLODED=$OUT/aar-exploded
GEN=$OUT/generated-sources/r
APK_DIR=$OUT/android

rm -rf "$EXPLODED" "$GEN" "$APK_DIR"
mkdir -p "$EXPLODED" "$GEN" "$APK_DIR" "$OUT/classes" "$OUT/test-classes"

# $1 = main|test, $2 = class output dir
explode() {
  local scope=$1 dest=$2 aar dir jar
  [ -d "$AARS/$scope" ] || return 0
  for aar in "$AARS/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$EXPLODED/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # unzip exits 11 when nothing is left to extract (support-v4's classes.jar holds only
      # META-INF) and warns when -x matches nothing (a jar without META-INF)
      if unzip -Z1 "$jar" | grep -q '^META-INF/'; then
        unzip -qo "$jar" -x 'META-INF/*' -d "$dest" || [ $? -eq 11 ]
      else
        unzip -qo "$jar" -d "$dest"
      fi
    done
  done
  return 0
}
explode main "$OUT/classes"
explode test "$OUT/test-classes"

# APP_RES: another res folder for the app (e.g. a snapshot), else src/main/res
RES_ARGS=(-S "${APP_RES:-$BASE/src/main/res}")
PACKAGES=("${EXTRA_PACKAGES[@]}")
for dir in "$EXPLODED"/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$APK_DIR/resources.ap_"

echo "android-resources.sh: $(find "$GEN" -name R.java | wc -l) R.java files, apk $APK_DIR/resources.ap_"
