#!/usr/bin/env bash
# Links the app's resources with the libraries' (the AARs that Maven copies to target/aar-files) through Debian's
# aapt, writes R for every package, the resource APK that Robolectric loads, and puts each AAR's
# classes.jar on the class path (monitor's on the test class path only).
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/lib-res" "$T/generated-sources/r"
mkdir -p "$T/lib-res" "$T/generated-sources/r" "$T/classes/com/android/tools" "$T/test-classes"
args=()
packages=()
rm -rf "$T/aars"
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    case "$name" in
      *.monitor) unzip -qo "$dir/classes.jar" -d "$T/test-classes" ;;
      *) unzip -qo "$dir/classes.jar" -d "$T/classes" ;;
    esac
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$T/lib-res/$name"
    # Three fixes that Debian's aapt needs: no format on android: attrs in a styleable,
    # @+id for @id in layouts, <item type="id"> for <id>.
    find "$T/lib-res/$name" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
      's/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
    find "$T/lib-res/$name" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S "$T/lib-res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -I "$FRAMEWORK" \
  -M src/main/AndroidManifest.xml --extra-packages "$extra" \
  -S src/main/res "${args[@]}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$T")/resources.ap_
android_custom_package=com.velrirel.beiamaster
PROPS
