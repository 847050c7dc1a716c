#!/bin/sh
# Android resources and AARs for a plain-Maven build; run by exec-maven-plugin in generate-sources.
#   usage: sh android-res.sh <basedir> <build-dir>
#   env:   AAPT (default aapt), ANDROID_JAR (default Debian's framework-res.apk, API 29),
#          FRAMEWORK_API (default: read from ANDROID_JAR)
# in:  <basedir>/src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
#      <build-dir>/aar/main/*.aar  compile+runtime AARs  } copied there by
#      <build-dir>/aar/test/*.aar  test-only AARs       } maven-dependency-plugin
# out: <build-dir>/classes                 classes.jar + libs/*.jar of every main AAR
#      <build-dir>/test-classes            the same for test-only AARs (androidx.test:monitor ...)
#      <build-dir>/generated-sources/aapt  R.java of the app and of every AAR with resources
#      <build-dir>/app.ap_                 compiled resources + assets (Robolectric reads this)
#      <build-dir>/generated-test-resources/aapt/com/android/tools/test_config.properties
set -eu
BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
ANDROID_JAR=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "android-res.sh: no $AAPT (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$ANDROID_JAR" ] || { echo "android-res.sh: no $ANDROID_JAR (apt-get install android-framework-res)" >&2; exit 1; }
FRAMEWORK_API=${FRAMEWORK_API:-$("$AAPT" dump badging "$ANDROID_JAR" | sed -n "s/^package: .*versionCode='\([0-9]*\)'.*/\1/p")}
MANIFEST=$BASE/src/main/AndroidManifest.xml   # aapt v1 insists on this file name
EXPLODED=$OUT/aar/exploded
GEN=$OUT/generated-sources/aapt
CFG=$OUT/generated-test-resources/aapt/com/android/tools

rm -rf "$EXPLODED" "$GEN" "$CFG"
mkdir -p "$EXPLODED" "$GEN" "$CFG" "$OUT/classes" "$OUT/test-classes"

manifest_package() { sed -n 's/.*\(^\|[[:space:]]\)package="\([^"]*\)".*/\2/p' "$1" | head -n 1; }

# unpack_classes <exploded aar> <dest>: classes.jar and libs/*.jar
unpack_classes() {
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# AAR resources are written for aapt2 and a newer framework; patch the exploded copy for aapt v1:
#   res/<dir>-vNN, NN > FRAMEWORK_API      -> deleted (they use framework resources -I lacks)
#   <id name="x"/>                         -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/>  -> <attr name="android:x"/>  (no re-declaring framework attrs)
#   <dimen name="x">30%</dimen>            -> <item name="x" type="dimen" format="fraction">30%</item>
#   "@id/x" outside values/                -> "@+id/x"  (aapt v1 has no forward references to ids)
fix_res_for_aapt1() {
  for dir in "$1"/*/; do
    api=$(basename "$dir" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$api" ] && [ "$api" -gt "$FRAMEWORK_API" ]; then rm -rf "$dir"; fi
  done
  for f in "$1"/*/*.xml; do
    case $f in
      */values*/*)
        sed -i -e 's/<id name=/<item type="id" name=/g' \
               -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
               -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$f" ;;
      *)
        if grep -q '"@id/' "$f"; then sed -i 's#"@id/#"@+id/#g' "$f"; fi ;;
    esac
  done
}

# lib_r_java <package> <library R.txt> <app R.txt> <gen dir>: the library's R class with only the
# symbols its R.txt names, valued with the ids aapt gave the app (as AGP does; aapt's own
# --extra-packages would copy all ~6000 symbols into every library's R).
lib_r_java() {
  dir=$4/$(echo "$1" | tr . /)
  mkdir -p "$dir"
  awk -v pkg="$1" '
    FNR == NR { def[$2 " " $3] = $0; next }
    { k = $2 " " $3
      if ((k in def) && !(k in seen)) {
        seen[k] = 1
        if (!($2 in n)) types[++nt] = $2
        body[$2, ++n[$2]] = def[k]
      } }
    END {
      print "package " pkg ";"
      print "public final class R {"
      for (t = 1; t <= nt; t++) {
        ty = types[t]
        print "  public static final class " ty " {"
        for (i = 1; i <= n[ty]; i++) {
          line = body[ty, i]; split(line, f, " ")
          if (f[1] == "int[]") { sub(/^int\[\] [^ ]+ [^ ]+ /, "", line); print "    public static final int[] " f[3] " = " line ";" }
          else print "    public static final int " f[3] " = " f[4] ";"
        }
        print "  }"
      }
      print "}"
    }' "$3" "$2" > "$dir/R.java"
}

# aapt arguments: the app first (highest priority), then every AAR
set --
if [ -d "$BASE/src/main/res" ]; then set -- -S "$BASE/src/main/res"; fi
if [ -d "$BASE/src/main/assets" ]; then set -- "$@" -A "$BASE/src/main/assets"; fi
for aar in "$OUT"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  d=$EXPLODED/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ]; then fix_res_for_aapt1 "$d/res"; set -- "$@" -S "$d/res"; fi
  if [ -d "$d/assets" ]; then set -- "$@" -A "$d/assets"; fi
done

# test-only AARs: classes only
for aar in "$OUT"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=$EXPLODED/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$OUT/test-classes"
done

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$ANDROID_JAR" \
  -F "$OUT/app.ap_" -J "$GEN" --output-text-symbols "$OUT/aar" \
  "$@"

n=0
for d in "$EXPLODED"/*/; do
  case $d in "$EXPLODED"/test-*) continue ;; esac
  [ -s "$d/R.txt" ] || continue
  p=$(manifest_package "$d/AndroidManifest.xml")
  if [ -n "$p" ]; then lib_r_java "$p" "$d/R.txt" "$OUT/aar/R.txt" "$GEN"; n=$((n + 1)); fi
done

cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/app.ap_
android_custom_package=$(manifest_package "$MANIFEST")
EOF
echo "android-res.sh: aapt (framework API $FRAMEWORK_API) -> $OUT/app.ap_, R.java for app + $n libraries"
