#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes), links their res/ with the app's using aapt v1,
# writes R.java for the app and every library package, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target PKG=com.fenvebex.writeonimage FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. AARs: classes.jar and libs/*.jar unpacked into target/classes (test-only ones into target/test-classes).
if [ ! -f $T/aar/.done ] || [ -n "$(find pom.xml -newer $T/aar/.done)" ]; then
  rm -rf $T/aar/x; mkdir -p $T/aar/x $T/classes $T/test-classes
  for a in $T/aar/test/*.aar; do
    n=$(basename $a .aar) out=$T/classes
    [ -f $T/aar/main/$n.aar ] || out=$T/test-classes
    unzip -qo $a -d $T/aar/x/$n
    for j in $T/aar/x/$n/classes.jar $T/aar/x/$n/libs/*.jar; do
      [ -f $j ] && unzip -qo $j -d $out -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
  done
  touch $T/aar/.done
fi

# 2. Stage resources under target/res with the fixes aapt v1 (API 29) needs.
rm -rf $T/res $T/r; mkdir -p $T/res/lib $T/r
cp -r src/main/res $T/res/app 2>/dev/null || mkdir -p $T/res/app
if [ -d $T/res/app/navigation ]; then
  mkdir -p $T/res/app/xml; mv $T/res/app/navigation/* $T/res/app/xml/; rmdir $T/res/app/navigation
fi
for f in $T/res/app/xml/*.xml; do [ -f "$f" ] && grep -q '<navigation' "$f" && basename "$f" .xml; done > $T/r/nav.txt || true
libres=()
for a in $T/aar/main/*.aar; do
  n=$(basename $a .aar) d=$T/aar/x/$n
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] || continue
  cp -r $d/res $T/res/lib/$n; libres+=(-S $T/res/lib/$n)
done
find $T/res -maxdepth 3 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
{ grep -rhoE '<macro name="[^"]+">[^<]*</macro>' $T/res || true; } | sed -E 's|<macro name="([^"]+)">([^<]*)</macro>|s#@macro/\1"#\2"#g;s#>@macro/\1<#>\2<#g|' > $T/r/macros.sed
{ grep -rlZ '@macro/' $T/res || true; } | xargs -0 -r sed -i -E -f $T/r/macros.sed
find $T/res -name '*.xml' -print0 | xargs -0 sed -i -E -e '/<macro name=/d' -e 's|<id name="([^"]+)"/>|<item type="id" name="\1"/>|' \
  -e 's|<attr format="[^"]*" name="(android:[^"]+)"|<attr name="\1"|; s|(<attr name="android:[^"]+") format="[^"]*"|\1|' \
  -e 's|<dimen name="([^"]+)">([0-9.]+%)</dimen>|<item type="dimen" name="\1">\2</item>|' \
  -e 's|="@id/|="@+id/|g; s|@navigation/|@xml/|g' \
  -e '/<attr name="android:lStar"\/>/d; s| android:lStar="[^"]*"||g'
for f in $(grep -rl '<declare-styleable' $T/res); do   # the same attr twice in one styleable: keep the first
  awk '/<declare-styleable/{delete s} /<attr name="/{match($0,/name="[^"]+"/); k=substr($0,RSTART,RLENGTH)
       if (k in s) {skip=($0 !~ /\/>/); next} s[k]=1} skip{if(/<\/attr>/)skip=0; next} {print}' $f > $f.tmp && mv $f.tmp $f
done
mkdir -p $T/res/extra/values; for a in flow_horizontalSeparator flow_verticalSeparator; do   # used, never declared
  grep -rq "<attr [^>]*name=\"$a\"[^>]*format=\|<attr format=[^>]*name=\"$a\"" $T/res || echo "<attr name=\"$a\" format=\"reference\"/>"
done | { echo '<resources>'; cat; echo '</resources>'; } > $T/res/extra/values/extra.xml
libres+=(-S $T/res/extra)

# 3. Manifest and link.
[ -f src/main/AndroidManifest.xml ] || { echo "src/main/AndroidManifest.xml missing" >&2; exit 1; }
sed "s/\${applicationId}/$PKG/g" src/main/AndroidManifest.xml > $T/AndroidManifest.xml
grep -q '<uses-sdk' $T/AndroidManifest.xml ||
  sed -i '0,/<application/s//<uses-sdk android:minSdkVersion="24" android:targetSdkVersion="35"\/>\n    &/' $T/AndroidManifest.xml
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M $T/AndroidManifest.xml -S $T/res/app "${libres[@]}" "${assets[@]}" \
  -I $FW -F $T/resources.ap_ -J $T/r --output-text-symbols $T/r
rm -rf $T/r/com

# 4. R.java for the app (all symbols) and each library package (its own R.txt symbols), values from aapt's R.txt.
awk -f tools/r.awk $T/r/nav.txt $T/r/R.txt > $T/r/final.txt
gen() { mkdir -p $T/src/${2//.//}; awk -v all=$1 -v pkg=$2 -f tools/rjava.awk $T/r/final.txt "${@:3}" > $T/src/${2//.//}/R.java; }
declare -A pk; rtxt=()
for a in $T/aar/main/*.aar; do
  d=$T/aar/x/$(basename $a .aar); [ -s $d/R.txt ] || continue; rtxt+=($d/R.txt)
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  pk[$p]+=" $d/R.txt"
done
for p in "${!pk[@]}"; do [ "$p" = androidx.viewpager ] || [ "$p" = $PKG ] || gen 0 $p ${pk[$p]}; done
gen 1 $PKG "${rtxt[@]}"

# 5. Robolectric's binary resources config.
mkdir -p $T/test-classes/com/android/tools
assetdir=$PWD/src/main/assets; [ -d $assetdir ] || { assetdir=$T/assets; mkdir -p $assetdir; }
printf '%s\n' "android_merged_manifest=$T/AndroidManifest.xml" "android_resource_apk=$T/resources.ap_" \
  "android_merged_assets=$assetdir" "android_custom_package=$PKG" > $T/test-classes/com/android/tools/test_config.properties
