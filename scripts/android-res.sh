#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml): unpacks the AAR
# libraries, and makes R classes and target/resources.ap_ with aapt from the app's and the libraries' res.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aars-x" "$T/generated-sources/r"
mkdir -p "$T/aars-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars-x/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$T/classes" >/dev/null 2>&1 || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither <id name=.../> nor attributes newer than its framework
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' "$dir"/res/values/values.xml 2>/dev/null || true
    if [ "$name" = constraintlayout ]; then
      sed -i -E '/<attr format="dimension" name="android:translation[XYZ]"\/>/d' "$dir/res/values/values.xml"
    fi
    res_dirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.evdezo
PROPS
