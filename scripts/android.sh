#!/bin/bash
# Maven puts no AAR on a class path: unpack each AAR copied to target/aar into the class folders,
# make R and the resource APK with Debian's aapt, and tell Robolectric where they are.
set -e
T=${T:-target}
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/assets
cp -r src/main/assets/. $T/assets/ 2>/dev/null || true
RES=(-S src/main/res)
PKGS=()
for scope in compile test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qqo "$jar" -d $out -x "META-INF/*" 2>/dev/null || [ $? = 11 ]; }
    done
    [ $scope = test ] && continue
    [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      RES+=(-S "$d/res")
      PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
    fi
  done
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  ${EXTRA:+--extra-packages $EXTRA}
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$(realpath $T)/assets
android_custom_package=user.westrip.com
EOF
