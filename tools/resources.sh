#!/usr/bin/env bash
# The Android resource step, run by app/pom.xml at generate-sources (after the sources were copied to
# <target>/src-main):   bash tools/resources.sh <repo root> <app target dir>
# 1. tools/ResPrep.java extracts res/ of every AAR in android-libs/target/aars into <target>/aar-res/,
#    rewritten for Debian's aapt v1 (cached by AAR size and time).
# 2. ResPrep merges the libraries' manifest declarations into src/main/AndroidManifest.xml
#    (<target>/AndroidManifest.xml); aapt packages it, src/main/res (first, so it wins) and the
#    libraries' res into <target>/resources.apk and writes R.java for com.raldano.client.mobile.
# 3. ResPrep writes each library package's R.java from its own R.txt, with the packaged ids, and
#    checks AppResources.java against the table.
# 4. test_config.properties tells Robolectric where the packaged resources are.
# aapt runs again only when the manifest, src/main/res or the libraries changed.
set -euo pipefail
ROOT=$(cd "$1" && pwd); TARGET=$(mkdir -p "$2" && cd "$2" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
AARS=$ROOT/android-libs/target/aars
RES=$ROOT/src/main/res; MANIFEST=$ROOT/src/main/AndroidManifest.xml
MERGED=$TARGET/AndroidManifest.xml; OUT=$TARGET/aar-res; GEN=$TARGET/r-gen; APK=$TARGET/resources.apk; ASSETS=$TARGET/merged-assets
PKG=com.raldano.client.mobile

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "resources.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
[ -d "$AARS" ] || { echo "resources.sh: $AARS missing; run: mvn -o -q install -pl android-libs" >&2; exit 1; }
[ -f "$MANIFEST" ] || { echo "resources.sh: $MANIFEST missing" >&2; exit 1; }

java "$ROOT/tools/ResPrep.java" prep "$FW" "$AARS" "$OUT" "$RES"

# Inputs of the aapt run; unchanged inputs and outputs present -> reuse the last run.
KEY=$( { cat "$OUT/.filtered"; stat -c "%n %s %Y" "$MANIFEST" "$ROOT/tools/resources.sh" "$ROOT/tools/ResPrep.java" "$ROOT/src/main/java/${PKG//.//}/AppResources.java";
         find "$RES" "$ROOT/src/main/assets" -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | md5sum | cut -d' ' -f1)
if [ -f "$GEN/.key" ] && [ "$(cat "$GEN/.key")" = "$KEY" ] && [ -f "$APK" ]; then
  echo "resources.sh: resources unchanged, reusing $APK"
else
  rm -rf "$GEN" "$ASSETS" "$APK"; mkdir -p "$GEN/src" "$ASSETS"
  # The sign-in library's redirect activity takes its scheme from the build: that of the redirect URIs BaseActivity passes.
  java "$ROOT/tools/ResPrep.java" manifest "$MANIFEST" "$OUT" "$MERGED" "webAuthenticationRedirectScheme=com.okta.oidc.example"
  ARGS=(-S "$RES")
  while IFS=$'\t' read -r dir pkg has; do
    [ "$has" = res ] && ARGS+=(-S "$OUT/$dir/res")
    [ -d "$OUT/$dir/raw/assets" ] && cp -rn "$OUT/$dir/raw/assets/." "$ASSETS/"
  done < "$OUT/libs.txt"
  [ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$ASSETS/"
  CMD=(aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 26 --target-sdk-version 34
       -M "$MERGED" -I "$FW" "${ARGS[@]}" -A "$ASSETS" -J "$GEN/src" --output-text-symbols "$GEN" -F "$APK" --custom-package "$PKG")
  echo "resources.sh: ${CMD[*]:0:12} -S <$(( ${#ARGS[@]} / 2 )) dirs> ..."
  echo "${CMD[*]}" > "$GEN/aapt-command.txt"
  RC=0; "${CMD[@]}" > "$GEN/aapt.log" 2>&1 || RC=$?
  grep -v -e 'has no default translation' -e '^ *$' "$GEN/aapt.log" >&2 || true
  if [ $RC -ne 0 ] || [ ! -f "$APK" ] || [ ! -f "$GEN/src/${PKG//.//}/R.java" ]; then
    echo "resources.sh: aapt failed (exit $RC), see above and $GEN/aapt.log; command in $GEN/aapt-command.txt" >&2; exit 1
  fi
  java "$ROOT/tools/ResPrep.java" rgen "$GEN/R.txt" "$OUT" "$GEN/src" "$ROOT/src/main/java/${PKG//.//}/AppResources.java"
  echo "$KEY" > "$GEN/.key"
fi
cp -r "$GEN/src/." "$TARGET/src-main/"

# Robolectric reads the packaged resources from test_config.properties on the class path.
for d in test-classes classes; do
  mkdir -p "$TARGET/$d/com/android/tools"
  printf '%s\n' "android_resource_apk=$APK" "android_merged_manifest=$MERGED" "android_merged_assets=$ASSETS" \
    "android_custom_package=$PKG" > "$TARGET/$d/com/android/tools/test_config.properties"
done
echo "resources.sh: R for $PKG and $(( $(find "$GEN/src" -name R.java | wc -l) - 1 )) library packages in $TARGET/src-main, resources in $APK"
