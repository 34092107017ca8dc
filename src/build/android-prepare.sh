#!/usr/bin/env bash
# Puts the classes of the app's AARs on the class path and makes R with Debian's aapt (v1):
#  - unpacks each AAR of target/aars/main.txt into target/aars/main/<artifact-version>/ and its
#    classes.jar into the classes folder (test-only AARs go to the test classes folder);
#  - runs aapt over the app's res/ and every AAR's res/, writing R.java for the app and for each
#    library package whose code reads its own R, and the resource APK that Robolectric loads.
# Run by exec-maven-plugin with BASEDIR, BUILD_DIR, CLASSES_DIR, TEST_CLASSES_DIR, FRAMEWORK_RES.
set -euo pipefail

unpack_list() { # $1 list file, $2 unpack folder, $3 classes folder
  local list=$1 into=$2 classes=$3 aar name dir jar
  mkdir -p "$into" "$classes"
  [ -s "$list" ] || return 0
  IFS=: read -r -a aars < "$list" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$into/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      aapt1_fixes "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$classes" || [ $? -eq 11 ]
    done
    echo "$dir" >> "$into.dirs"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}

# aapt v1 refuses a format on an android: attribute inside declare-styleable, and the short
# <id name=".."/> form of newer libraries (aapt2 accepts both).
aapt1_fixes() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 |
    xargs -0 -r sed -E -i -e 's/(<attr )format="[^"]*" ([^>]*name="android:)/\1\2/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g'
}

: "${BUILD_DIR:?}" "${BASEDIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${FRAMEWORK_RES:?}"
rm -f "$BUILD_DIR/aars/main.dirs" "$BUILD_DIR/aars/test.dirs"
unpack_list "$BUILD_DIR/aars/main.txt" "$BUILD_DIR/aars/main" "$CLASSES_DIR"
unpack_list "$BUILD_DIR/aars/test.txt" "$BUILD_DIR/aars/test" "$TEST_CLASSES_DIR"

res_args=(-S "$BASEDIR/src/main/res")
packages=()
while read -r dir; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # an R class only for the libraries whose own code reads it
  if [ -s "$dir/R.txt" ] && [ -f "$dir/classes.jar" ]; then
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if { unzip -p "$dir/classes.jar" || true; } | grep -a -q "${pkg//.//}/R\\$"; then
      packages+=("$pkg")
    fi
  fi
done < "$BUILD_DIR/aars/main.dirs"

assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
gen="$BUILD_DIR/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$gen" \
  --extra-packages "$extra" \
  --output-text-symbols "$BUILD_DIR" \
  -F "$BUILD_DIR/app.ap_"
# The app keeps its own Manifest class (its permission names); aapt's copy would clash with it.
find "$gen" -name Manifest.java | while read -r f; do
  [ ! -f "$BASEDIR/src/main/java/${f#"$gen"/}" ] || rm -f "$f"
done
