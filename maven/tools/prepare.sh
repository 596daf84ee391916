# Sourced by test.sh and start.sh from the project root: installs Debian's aapt and framework resources when missing,
# then starts the stand-in servers (stubs/server) for the run; the build points the JVM's host names at them.
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p target/stub-server
python3 stubs/server/stub_server.py target/stub-server > target/stub-server/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
