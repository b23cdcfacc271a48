#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR of the build (all scopes) to target/aars/.
#  1. each AAR is unzipped to target/aar/NAME/; its classes.jar (+ libs/*.jar) is unzipped into
#     target/classes, which javac, kotlinc and Surefire all have on their class path.
#  2. tools/fixres.py rewrites the AARs' aapt2-era res/ into target/aar-res/NAME/ for aapt v1.
#  3. aapt v1 compiles src/main/res (+ assets, manifest) over all AAR res into
#     target/android/resources.ap_ for Robolectric, and writes the app's R.java.
#  4. every AAR package (and each stand-in library package named below) gets an R.java whose nested classes extend the app's (ids are inherited),
#     so library bytecode (getstatic androidx/appcompat/R$attr.x) links without 40 copies of R.
# Env: FRAMEWORK = the -I apk/jar (default Debian's framework-res.apk, API 29);
#      MAX_API   = drop AAR res folders qualified -vNN above it (default 29).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${MAX_API:-29}
GEN=$T/generated-sources/r
mkdir -p "$T/classes" "$T/android" "$T/aar"
rm -rf "$GEN" "$T/aar-res"; mkdir -p "$GEN"

for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$a" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class"
# The SmartRefreshLayout kernel names the Support Library; its AndroidX names are on the class path.
python3 tools/jetify.py "$T/classes/com/scwang"

MAX_API=$MAX_API python3 tools/fixres.py "$T/aar-res" "$T"/aar/*/
res=(-S src/main/res)
pkgs=()
for d in "$T"/aar/*/; do
  [ -d "${d}res" ] || continue
  res+=(-S "$T/aar-res/$(basename "$d")")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done

inc=(-I "$FRAMEWORK")
if [ "$MAX_API" -lt 31 ]; then
  # Framework attributes newer than the -I framework that AAR values/ folders name (core's
  # ColorStateListItem has android:lStar, API 31). Ids are android.R.attr's in android-all 15.
  X=$T/android/framework-extra
  mkdir -p "$X/res/values"
  echo '<manifest package="android"/>' > "$X/AndroidManifest.xml"
  cat > "$X/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/> <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X.apk"
  inc+=(-I "$X.apk")
fi

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# (grep drops libandroidfw's "ResourceType W" lines about the second -I package; errors still show)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  "${inc[@]}" -J "$GEN" -F "$T/android/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)

app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
appR="$GEN/${app//.//}/R.java"
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$appR"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$appR")
# Stand-ins in stubs/ for libraries that are not served name their own R too.
pkgs+=(com.mobile.auth com.tencent.qcloud.tuicore com.tencent.qcloud.tuikit.tuichat com.tencent.qcloud.tuikit.tuiconversation)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue
  f="$GEN/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$f"
done
