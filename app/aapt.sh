#!/usr/bin/env bash
# Links src/main/res with the AARs' res (unpacked by ../libs) against Debian's framework-res:
# writes R.java for the app and every package that reads R, the resource apk that Robolectric
# reads, its test_config.properties, and builds stubs/native into target/native.
set -e
root=$1 target=$2
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$target/test-config/com/android/tools" "$target/native"
packages="com.module.old:com.module.game:com.module.ui:com.module.user:com.module.pk:com.module.other"
packages+=":com.module.common:com.module.rank:com.module.im2:com.module.login:com.module.pay:com.module.views"
packages+=":com.module.google:com.comm.dynamic:com.luck.picture.lib:net.lucode.hackware.magicindicator"
packages+=":com.mirotec.uijoystick:com.facebook.login:com.azhon.appupdate"
res=()
for dir in "$root"/libs/target/aar/*/; do
    [ -d "$dir/res" ] || continue
    res+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=":$pkg"
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res[@]}" $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.syvetix.app
PROPS
for src in "$root"/stubs/native/*.c; do
    name=$(basename "$src" .c)
    gcc -shared -fPIC -o "$target/native/lib$name.so" "$src"
done
